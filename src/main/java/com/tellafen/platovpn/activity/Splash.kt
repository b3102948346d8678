/*
 * Loads remote data in a fixed chain before opening the main screen. Two seconds after creation it
 * observes the ads LiveData, and each SUCCESS saves its data to PrefsUtils before observing the
 * next source, in the order ads, settings, free servers, premium servers. An ERROR at any step
 * shows a toast and ends the chain, which leaves the splash screen up with no retry. After the
 * premium servers are saved, Main starts and this activity finishes.
 */
package com.tellafen.platovpn.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.tellafen.platovpn.Myapp
import com.tellafen.platovpn.base.BaseActivity
import com.tellafen.platovpn.databinding.SplashBinding
import com.tellafen.platovpn.network.Status
import com.tellafen.platovpn.utils.PrefsUtils

import spencerstudios.com.bungeelib.Bungee

class Splash : BaseActivity<SplashBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start loading after a 2 second delay
        Handler(Looper.myLooper()!!).postDelayed({
            getAds()
        }, 2000)
    }

    private fun getAds() {
        viewModel.ads.observe(this@Splash) {
            // Only SUCCESS and ERROR act; any other status is ignored and the observer waits for
            // the next value.
            when (it.status) {
                Status.SUCCESS -> {
                    // Assumes a SUCCESS carries data; otherwise !! throws.
                    PrefsUtils.saveAds(it.data!!)
                    getSettings()
                }
                Status.ERROR -> {
                    Myapp.toast("Error loading server, please check your connection")
                }
                else -> {
                }
            }
        }
    }

    private fun getSettings() {
        viewModel.settings.observe(this@Splash) {
            when (it.status) {
                Status.SUCCESS -> {
                    PrefsUtils.saveSettings(it.data!!)
                    getServerFree()
                }
                Status.ERROR -> {
                    Myapp.toast("Error loading server, please check your connection")
                }
                else -> {
                }
            }
        }
    }

    private fun getServerFree() {
        viewModel.serverFree.observe(this@Splash) {
            when (it.status) {
                Status.SUCCESS -> {
                    PrefsUtils.saveFreeServers(it.data!!)
                    getServerPremium()
                }
                Status.ERROR -> {
                    Myapp.toast("Error loading server, please check your connection")
                }
                else -> {
                }
            }
        }
    }

    private fun getServerPremium() {
        viewModel.serverPremium.observe(this@Splash) {
            when (it.status) {
                Status.SUCCESS -> {
                    PrefsUtils.savePremiumServers(it.data!!)
                    // Both branches open Main and finish; the only difference is that the
                    // slide-left animation plays when containsFirst is false.
                    if (PrefsUtils.containsFirst()) {
                        startActivity(Intent(this, Main::class.java))
                        finish()
                    } else {
                        startActivity(Intent(this, Main::class.java))
                        Bungee.slideLeft(this)
                        finish()
                    }
                }
                Status.ERROR -> {
                    Myapp.toast("Error loading server, please check your connection")
                }
                else -> {
                }
            }
        }
    }
}
