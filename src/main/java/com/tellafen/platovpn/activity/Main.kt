/*
 * Runs the home screen: it shows the saved server, starts or stops an OpenVPN tunnel and tracks
 * the device's public IP. A connect request goes through connectVpn, which opens the permission
 * dialog through vpnResultLauncher or the server list through serverLauncher, and ends in
 * startVpn, which hands the server saved in PrefsUtils to OpenVpnApi. Connection state comes back
 * as local broadcasts, received only between onResume and onPause. setStatus turns those
 * broadcasts into IP lookups that share currentIp, and most navigation clicks also pass through
 * startActivityes so AdManager can count them.
 */
package com.tellafen.platovpn.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener
import com.bumptech.glide.Glide
import com.tellafen.platovpn.Myapp
import com.tellafen.platovpn.R
import com.tellafen.platovpn.base.BaseActivity
import com.tellafen.platovpn.databinding.MainBinding
import com.tellafen.platovpn.utils.AdManager
import com.tellafen.platovpn.utils.PrefsUtils

import de.blinkt.openvpn.OpenVpnApi
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.OpenVPNThread
import de.blinkt.openvpn.core.VpnStatus

import spencerstudios.com.bungeelib.Bungee

class Main : BaseActivity<MainBinding>(), VpnStatus.StateListener {
    /**
     * Set when the server list returns a choice and cleared on the next CONNECTED state; nothing
     * else reads it.
     */
    private var isButtonClicked = false

    private var booleanConsent: Boolean = true

    /**
     * Both StateListener callbacks are empty, so registering in onResume changes nothing on
     * screen; status handling lives in broadcastReceiver instead.
     */
    override fun updateState(
        state: String, logmessage: String, localizedResId: Int,
        level: ConnectionStatus, intent: Intent
    ) {

    }


    override fun setConnectedVPN(uuid: String?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupButton()
        getIpAddress()

        // The layout must include ad_view_container; the non-null declared type makes a missing
        // view throw here.
        val bannerContainer: LinearLayout = findViewById<LinearLayout>(R.id.ad_view_container) as LinearLayout

        // AdManager.isloadFbAd picks one of two ad setups; both get the same banner container and
        // run on every creation of this screen.
        if (!AdManager.isloadFbAd) {
            AdManager.initAd(this)
            AdManager.loadBannerAd(this, bannerContainer)
            AdManager.loadInterAd(this)
        } else {
            AdManager.initMAX(this)
            AdManager.maxBanner(this, bannerContainer)
            AdManager.maxInterstital(this)
        }
    }
     /**
      * Both branches increment the shared AdManager.adCounter before handing over the intent and
      * request code, so every call counts whichever ad setup is active; the callers here pass null
      * and 0.
      */
     fun startActivityes(intent: Intent?, reqCode:Int) {
        if (!AdManager.isloadFbAd) {
            AdManager.adCounter += 1
            AdManager.showInterAd(this, intent, reqCode)
        } else {
            AdManager.adCounter += 1
            AdManager.showMaxInterstitial(this, intent, reqCode)
        }
    }

    /**
     * Any exception from Web.open is swallowed, so a bad policy URL fails without a message.
     */
    private fun openUrl(url: String) {
        try {
            Web.open(this, url)
        } catch (e: Exception) {
        }
    }





    private fun shareApp() {
        try {
            val share = "${resources.getString(R.string.share_text)} https://play.google.com/store/apps/details?id=${this.application.packageName}".trimIndent()
            val sendIntent = Intent(Intent.ACTION_SEND)
            sendIntent.type = "text/plain"
            sendIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                resources.getString(R.string.app_name)
            )
            sendIntent.putExtra(Intent.EXTRA_TEXT, share)
            startActivity(Intent.createChooser(sendIntent, "Choose"))
        } catch (_: Exception) {

        }
    }

    private fun rate() {
        // The market: scheme opens the store app; if no app handles it, the catch below retries
        // with the web address.
        val uri: Uri = Uri.parse("market://details?id=${application.packageName}")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK open it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${application.packageName}")
                )
            )
        }

    }

    private fun more() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(resources.getString(R.string.developer))))
    }

    private fun email() {
        val intent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle email.
        intent.data = Uri.parse("mailto:")
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getString(R.string.developer_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.help_to_improve_us_email_subject))
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.help_to_improve_us_body))
        try {
            startActivity(Intent.createChooser(intent, "send mail"))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(this, "No mail app found!!!", Toast.LENGTH_SHORT).show()
        } catch (ex: Exception) {
            Toast.makeText(this, "Unexpected Error!!!", Toast.LENGTH_SHORT).show()
        }


    }

    private fun setupButton() {
        binding.buttonServer.setOnClickListener {
            openServer()
        }
        binding.buttonBrowser.setOnClickListener {
            Web.open(this, "https://google.com/")
            // Passing no intent means this click only counts toward AdManager.adCounter after the
            // browser opens.
            startActivityes(null,0)
        }
        binding.pp.setOnClickListener {
            openUrl(getString(R.string.privacy_policy))
        }
        binding.rate.setOnClickListener {
            rate()
        }
        binding.email.setOnClickListener {
            email()
        }
        binding.menuMore.setOnClickListener {
            more()
        }

        binding.share.setOnClickListener {
            shareApp()
        }
        binding.openvpn.setOnClickListener {

            // connectVpn may first show the permission dialog or the server list; the swipe
            // animation runs right away either way.
            connectVpn()
            Bungee.swipeLeft(this)
        }
        binding.disvpn.setOnClickListener {
            // Stops the tunnel thread directly, without first checking whether a VPN is active.
            OpenVPNThread.stop()
            Bungee.swipeLeft(this)

        }
    }

    private fun openServer() {
        // Opened for a result so that serverLauncher can connect as soon as the user comes back
        // with RESULT_OK.
        serverLauncher.launch(Intent(this, Server::class.java))
        Bungee.slideLeft(this)
        startActivityes(null,0)
    }

    /**
     * Created as a property initializer because result launchers must be registered before the
     * activity starts. On RESULT_OK it reloads the name and flag from preferences and connects;
     * any other result leaves the screen as it was.
     */
    private var serverLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            isButtonClicked = true
            setupView()
            connectVpn()
        }
    }
    private fun setupView() {
        if (PrefsUtils.containServers()) {
            val serverModel = PrefsUtils.servers
            binding.name.text = serverModel.name
            Glide.with(this)
                .asBitmap()
                .load(serverModel.flag)
                .into(binding.flag)
        }
    }

    private fun stopVpn() {
        try {
            if (VpnStatus.isVPNActive()) {
                OpenVPNThread.stop()
            } else {
                connectVpn()
            }
        } catch (e: Exception) {
            connectVpn()
        }
    }


    private fun connectVpn() {
        // VpnService.prepare returns an Intent only while VPN consent is still needed, and null
        // once the user has granted it.
        VpnService.prepare(this)?.let {
            // Launch VPN permission dialog
            vpnResultLauncher.launch(it)
        } ?: run {
            // Without a saved server the list opens instead, and its RESULT_OK comes back through
            // serverLauncher, which calls connectVpn again.
            if (PrefsUtils.containServers()) {
                startVpn()
            } else {
                openServer()
            }
        }
    }

    private var vpnResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Goes straight to startVpn without the containServers check that connectVpn makes.
            startVpn()
        } else {
            Myapp.toast("Permission Deny !! ")
        }
    }

    private fun startVpn() {
        val serverModel = PrefsUtils.servers
        Myapp.log(serverModel.username)
        // Spaces are stripped from the saved credentials, so a stored username "vpn user" is sent
        // as "vpnuser"; config and name pass through unchanged.
        OpenVpnApi.startVpn(
            this,
            serverModel.config,
            serverModel.name,
            serverModel.username.replace(" ", ""),
            serverModel.password.replace(" ", "")
        )
    }


    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val connectionState = intent.getStringExtra("state")
                // A missing "state" extra makes !! throw; the catch only prints the trace, so
                // setStatus is skipped for that broadcast.
                setStatus(connectionState!!)
            } catch (e: Exception) {
                try {
                    e.printStackTrace()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                    return
                }
            }
            try {
                intent.getStringExtra("byteIn")
                intent.getStringExtra("byteOut")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        // Registering here and unregistering in onPause means state changes that happen while the
        // screen is hidden never reach setStatus.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver,
            IntentFilter("connectionState")
        )
        VpnStatus.addStateListener(this)

        super.onResume()
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver)
        VpnStatus.removeStateListener(this)

        super.onPause()
    }
    /**
     * Only DISCONNECTED and CONNECTED act: the first refreshes the baseline IP and the second
     * polls for the tunnel's IP; any other state is ignored.
     */
    private fun setStatus(connectionState: String) {

        if (connectionState == "DISCONNECTED") {
            getIpAddress()
        } else if (connectionState == "CONNECTED") {
            if (isButtonClicked) {
                isButtonClicked = false
            }
            getIpAddressConnected()
        }
    }

    // Polls until the public IP differs from the one seen before connecting
    private fun getIpAddressConnected() {
        // The endpoint comes from the ip.url system property when it is set, and otherwise from
        // the checkip address.
        AndroidNetworking.get(System.getProperty("ip.url", "https://checkip.amazonaws.com/"))
            .setPriority(Priority.HIGH)
            .build()
            .getAsString(object : StringRequestListener {
                override fun onResponse(response: String) {
                    if (currentIp != response) {
                        currentIp = response
                    } else {
                        getIpAddressConnected()
                    }
                }

                override fun onError(anError: ANError) {
                    Myapp.log(anError.message!!)
                    // Errors send the next request at once, with no delay or retry count, just
                    // like an unchanged reply.
                    getIpAddressConnected()
                }
            })
    }

    private fun getIpAddress() {
        AndroidNetworking.get(System.getProperty("ip.url", "https://checkip.amazonaws.com/"))
            .setPriority(Priority.HIGH)
            .build()
            .getAsString(object : StringRequestListener {
                override fun onResponse(response: String) {
                    // Stored unconditionally; this becomes the baseline that getIpAddressConnected
                    // compares against.
                    currentIp = response

                }

                override fun onError(anError: ANError) {
                    Myapp.log(anError.message!!)
                    getIpAddress()
                }
            })
    }

    /**
     * Holds the last public IP seen; both lookups write it and only getIpAddressConnected reads
     * it.
     */
    private var currentIp = ""


    override fun onBackPressed() {
        // Back sends the whole task to the background instead of finishing Main.
        moveTaskToBack(true)
    }
}
