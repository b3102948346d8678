/*
 * Robolectric tests of the Splash screen. After a delay it asks the backend for ads, settings,
 * free servers and premium servers, one after another, saves them and opens Main. If any step
 * fails, it shows a toast, asks for nothing more and stays open.
 */
package com.tellafen.platovpn

import android.os.Looper

import com.tellafen.platovpn.activity.Main
import com.tellafen.platovpn.activity.Splash
import com.tellafen.platovpn.utils.PrefsUtils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest : BackendTest() {

    private fun launchSplash(): Splash {
        val splash = launch(Splash::class.java)
        // At 1900 ms no request may have left yet. The next 100 ms reaches 2000 ms and lets
        // loading begin.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
        assertTrue(requests.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return splash
    }

    @Test
    fun loadsEachStepInOrderThenOpensMain() {
        val splash = launchSplash()
        waitFor { splash.isFinishing }
        assertEquals(listOf("/admob", "/settings", "/server_free", "/server_premium"), requests)
        assertEquals(Main::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertEquals(listOf("Green", "Red"), PrefsUtils.freeServers.map { it.name })
        assertFalse(PrefsUtils.ads!!.loadFbAd)
    }

    @Test
    fun failedStepShowsToastAndStays() {
        // Without an answer for /settings the mock returns 500. The second step therefore fails,
        // and /server_free is never requested.
        answers.remove("/settings")
        val splash = launchSplash()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(" Error loading server, please check your connection", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("/admob", "/settings"), requests)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(splash.isFinishing)
    }
}
