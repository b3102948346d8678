/*
 * Shows the free server list. onCreate binds a vertical RecyclerView to an AdapterServer filled
 * once from PrefsUtils.freeServers, then runs the same two-way AdManager banner and interstitial
 * choice as Main. Main opens this screen through its result launcher and connects when it returns
 * RESULT_OK.
 */
package com.tellafen.platovpn.activity

import android.os.Bundle
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.tellafen.platovpn.R
import com.tellafen.platovpn.adapter.AdapterServer
import com.tellafen.platovpn.base.BaseActivity
import com.tellafen.platovpn.databinding.ServerBinding
import com.tellafen.platovpn.utils.AdManager
import com.tellafen.platovpn.utils.PrefsUtils

import spencerstudios.com.bungeelib.Bungee

class Server : BaseActivity<ServerBinding>() {
    private var adapterFree = AdapterServer()
    private var booleanConsent: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupRecyclerView()

        val bannerContainer: LinearLayout = findViewById<LinearLayout>(R.id.ad_view_container) as LinearLayout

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

    override fun onBackPressed() {
        super.onBackPressed()
        // super finishes the activity first, and the slide-right transition then replaces the
        // default exit animation.
        Bungee.slideRight(this)
    }

    private fun setupRecyclerView() {
        binding.recyclerViewFree.apply {
            layoutManager = LinearLayoutManager(this@Server)
            adapter = adapterFree
            // The list is read once, at creation; the premium servers that Splash saves are not
            // shown here.
            adapterFree.setupData(PrefsUtils.freeServers)
        }

    }
}
