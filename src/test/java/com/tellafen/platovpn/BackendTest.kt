package com.tellafen.platovpn

import android.app.Activity
import android.content.Intent
import android.os.Looper

import com.google.gson.Gson
import com.tellafen.platovpn.model.ItemServer
import com.tellafen.platovpn.utils.AdManager
import com.tellafen.platovpn.utils.PrefsUtils

import de.blinkt.openvpn.core.OpenVPNThread

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowVpnService

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A MockWebServer stands in for the app's backend (api.url) and for the IP check (ip.url, /ip).
 */
abstract class BackendTest {
    val backend = MockWebServer()
    val requests = CopyOnWriteArrayList<String>()
    val answers = mutableMapOf(
        "/admob" to """{"loadFbAd": false}""",
        "/settings" to """{"notice": "hello"}""",
        "/server_free" to SERVERS,
        "/server_premium" to SERVERS
    )

    /** The IP check's answers in turn; the last one repeats, so a connected poll ends. */
    var ips = mutableListOf("10.0.0.1", "10.0.0.2")

    @Before
    fun startBackend() {
        backend.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                requests += path
                if (path == "/ip") return MockResponse().setBody(if (ips.size > 1) ips.removeAt(0) else ips[0])
                return answers[path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(500)
            }
        }
        backend.start()
        System.setProperty("api.url", backend.url("/").toString())
        System.setProperty("ip.url", backend.url("/ip").toString())
        AdManager.adCounter = 0
        // VPN consent is granted unless a test asks for the consent screen.
        ShadowVpnService.setPrepareResult(null)
    }

    private val launched = mutableListOf<ActivityController<*>>()

    /** Starts an activity to resumed; the test's end pauses it, so its receivers go away. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().also { launched += it }.get()

    @After
    fun stopBackend() {
        launched.forEach { it.pause() }
        OpenVPNThread.stop()
        settle()
        backend.shutdown()
    }

    fun saveFreeServers() = PrefsUtils.saveFreeServers(Gson().fromJson(SERVERS, ItemServer::class.java))

    /** Lets the main looper run until the condition holds, as answers arrive from other threads. */
    fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        fail("condition not met")
    }

    /** Lets answers that are still on their way arrive. */
    fun settle() = repeat(8) {
        Thread.sleep(25)
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        const val SERVERS = """[
            {"name": "Green", "flag": "", "config": "client", "username": "free user", "password": "p w"},
            {"name": "Red", "flag": "", "config": "client", "username": "u", "password": "p"}]"""
    }
}
