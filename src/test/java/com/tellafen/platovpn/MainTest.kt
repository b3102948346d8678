/*
 * Robolectric tests of the Main screen against the mock backend from BackendTest. Each test
 * launches Main, sometimes after saving a chosen server to prefs, then clicks its buttons. It
 * checks the text shown, the activities started, the VPN state from VpnStatus, how many IP checks
 * reached the backend, and the ad counter. Results of started activities are fed back by hand with
 * receiveResult, since no picker or consent screen actually runs.
 */
package com.tellafen.platovpn

import android.app.Activity
import android.content.Intent
import android.webkit.WebView

import com.applovin.mediation.ads.MaxAdView
import com.google.android.gms.ads.AdView
import com.tellafen.platovpn.activity.Main
import com.tellafen.platovpn.activity.Server
import com.tellafen.platovpn.activity.Web
import com.tellafen.platovpn.model.ItemAds
import com.tellafen.platovpn.utils.AdManager
import com.tellafen.platovpn.utils.PrefsUtils

import de.blinkt.openvpn.core.VpnStatus

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class MainTest : BackendTest() {

    /**
     * Saves the two test servers (Green at 0, Red at 1) and marks one as selected, as a tap in
     * Server would.
     */
    private fun selectServer(index: Int) {
        saveFreeServers()
        PrefsUtils.servers = PrefsUtils.freeServers[index]
    }

    /**
     * Main shows the saved server as it starts, so the selection is written before launching.
     */
    private fun launchMain(selected: Int? = null): Main {
        selected?.let(::selectServer)
        return launch(Main::class.java)
    }

    /**
     * requests fills from the backend's own thread, so tests poll this count through waitFor.
     */
    private fun ipChecks() = requests.count { it == "/ip" }

    /** Opens the Web screen that Main started, and returns the URL it loaded. */
    private fun openedUrl(main: Main): String {
        // Launches Web with the very intent Main started, so the url extra arrives exactly as Main
        // set it.
        val web = launch(Web::class.java, shadowOf(main).nextStartedActivity)
        return shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    }

    @Test
    fun showsLayoutDefaultsOrSavedServerAndReadsIp() {
        // With nothing saved, the layout's default text stays, and the IP is still read once on
        // start.
        assertEquals("Select server", launchMain().binding.name.text)
        waitFor { ipChecks() == 1 }
        assertEquals("Red", launchMain(selected = 1).binding.name.text)
    }

    @Test
    fun pickedServerIsShownAndConnected() {
        val main = launchMain()
        main.binding.buttonServer.performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Server::class.java.name, picker.intent.component!!.className)
        // Plays Server's part: saves index 0 and then returns RESULT_OK with no data.
        selectServer(0)
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, null)
        assertEquals("Green", main.binding.name.text)
        // Returning OK from the picker connects at once, with no tap on connect.
        assertTrue(VpnStatus.isVPNActive())
    }

    @Test
    fun connectStartsVpnAndDisconnectStopsIt() {
        val main = launchMain(selected = 0)
        // BackendTest pre-grants VPN consent, so this click starts the VPN directly.
        main.binding.openvpn.performClick()
        assertTrue(VpnStatus.isVPNActive())
        main.binding.disvpn.performClick()
        assertFalse(VpnStatus.isVPNActive())
    }

    @Test
    fun connectWithoutSavedServerOpensPicker() {
        val main = launchMain()
        // With no saved server, connect opens the picker instead of starting a VPN.
        main.binding.openvpn.performClick()
        assertEquals(Server::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun deniedConsentShowsToast() {
        // A non-null prepare result makes Main ask for consent through that intent. Cancelling it
        // must show the toast and leave the VPN off.
        ShadowVpnService.setPrepareResult(Intent("consent"))
        val main = launchMain(selected = 0)
        main.binding.openvpn.performClick()
        val consent = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(consent.intent, Activity.RESULT_CANCELED, null)
        assertEquals(" Permission Deny !! ", ShadowToast.getTextOfLatestToast())
        assertFalse(VpnStatus.isVPNActive())
    }

    @Test
    fun connectedPollsIpUntilItChangesAndDisconnectedReadsItAgain() {
        ips = mutableListOf("10.0.0.1", "10.0.0.1", "10.0.0.1", "10.0.0.2")
        val main = launchMain(selected = 0)
        waitFor { ipChecks() == 1 }
        settle()
        main.binding.openvpn.performClick()
        waitFor { ipChecks() == 4 }
        settle()
        // Still 4 after settling shows that polling stopped once the IP changed.
        assertEquals(4, ipChecks())
        main.binding.disvpn.performClick()
        waitFor { ipChecks() == 5 }
    }

    @Test
    fun browserOpensGoogleInWeb() {
        val main = launchMain()
        main.binding.buttonBrowser.performClick()
        assertEquals("https://google.com/", openedUrl(main))
    }

    @Test
    fun privacyPolicyOpensInWeb() {
        val main = launchMain()
        main.binding.pp.performClick()
        assertEquals(main.getString(R.string.privacy_policy), openedUrl(main))
    }

    @Test
    fun rateEmailMoreAndShareSendTheirIntents() {
        val main = launchMain()
        val started = shadowOf(main)
        main.binding.rate.performClick()
        assertEquals("market://details?id=com.tellafen.platovpn", started.nextStartedActivity.dataString)
        main.binding.email.performClick()
        // Email and share wrap their real intent in EXTRA_INTENT of the started one, as a chooser
        // does, so it is unwrapped before checking.
        val email = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("support@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        main.binding.menuMore.performClick()
        assertEquals(main.getString(R.string.developer), started.nextStartedActivity.dataString)
        main.binding.share.performClick()
        val share = started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.tellafen.platovpn"))
    }

    @Test
    fun interstitialShowsOnlyWhenCounterReachesIntervalThenStartsIntent() {
        // BackendTest resets the counter to 0. Two clicks bring it to 2. The third reaches
        // INTERVAL, and the drop back to 0 shows the interstitial path was taken.
        val main = launchMain()
        main.binding.buttonServer.performClick()
        main.binding.buttonBrowser.performClick()
        assertEquals(2, AdManager.adCounter)
        main.binding.buttonServer.performClick()
        assertEquals(0, AdManager.adCounter)

        AdManager.adCounter = 3
        AdManager.showInterAd(main, Intent(main, Server::class.java), 7)
        assertEquals(0, AdManager.adCounter)
        // Earlier clicks already queued started activities, so skip ahead to the one with request
        // code 7.
        var started = shadowOf(main).nextStartedActivityForResult
        while (started.requestCode != 7) started = shadowOf(main).nextStartedActivityForResult
        assertEquals(Server::class.java.name, started.intent.component!!.className)
    }

    @Test
    fun adsConfigSwitchesBetweenAdMobAndMax() {
        assertTrue(launchMain().binding.adViewContainer.getChildAt(0) is AdView)
        // Prefs are read at each launch, so saving between the two launches switches only the
        // second Main to the MAX banner and MAX interstitial.
        PrefsUtils.saveAds(ItemAds(loadFbAd = true))
        val main = launchMain()
        assertTrue(main.binding.adViewContainer.getChildAt(0) is MaxAdView)
        repeat(3) { main.binding.buttonBrowser.performClick() }
        assertEquals(0, AdManager.adCounter)
    }

    @Test
    fun backSendsMainToBackground() {
        val main = launchMain()
        // Back on Main is expected to leave it running rather than finish it.
        main.onBackPressed()
        assertFalse(main.isFinishing)
    }
}
