/*
 * All screens share one ad state: adCounter and at most one interstitial per network. Each network
 * needs its init call, then its load call (loadInterAd or maxInterstital), before its show call
 * can display anything. Until a load completes, show calls only start the intent. A shown ad is
 * reloaded when it closes. isloadFbAd rereads the saved config on every access.
 */
package com.tellafen.platovpn.utils

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.sdk.AppLovinSdk
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.tellafen.platovpn.R

/**
 * Banners and interstitials on AdMob, or on AppLovin MAX when the saved ads config selects it.
 * Callers bump adCounter before each show call; the interstitial shows once it reaches
 * INTERVAL, and the given intent starts after it closes, or at once when none shows.
 */
object AdManager {
    /**
     * Example: with INTERVAL 3, show calls at counter 0, 1 or 2 only start the intent. At 3 or
     * more a loaded ad shows and the counter returns to 0.
     */
    private const val INTERVAL = 3

    /**
     * Callers increment it; only a shown interstitial resets it.
     */
    var adCounter = 0

    val isloadFbAd: Boolean
        get() = PrefsUtils.ads?.loadFbAd == true

    private var interstitialAd: InterstitialAd? = null

    private var maxInterstitialAd: MaxInterstitialAd? = null

    fun initAd(activity: Activity) {
        MobileAds.initialize(activity)
    }

    fun loadBannerAd(activity: Activity, container: LinearLayout) {
        val adView = AdView(activity)
        adView.adUnitId = activity.getString(R.string.admob_banner_id)
        adView.setAdSize(AdSize.BANNER)
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Loads asynchronously: interstitialAd keeps its old value until onAdLoaded runs, and a failed
     * load leaves it unchanged.
     */
    fun loadInterAd(activity: Activity) {
        InterstitialAd.load(
            activity,
            activity.getString(R.string.admob_interstitial),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }
            })
    }

    fun showInterAd(activity: Activity, intent: Intent?, reqCode: Int) {
        val ad = interstitialAd
        if (adCounter < INTERVAL || ad == null) {
            startIntent(activity, intent, reqCode)
            return
        }
        adCounter = 0
        // Cleared before showing so a second call while the ad is up cannot show it again. The
        // dismiss callback loads the next ad and only then starts the intent.
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                loadInterAd(activity)
                startIntent(activity, intent, reqCode)
            }
        }
        ad.show(activity)
    }

    fun initMAX(activity: Activity) {
        AppLovinSdk.getInstance(activity.getString(R.string.sdk_key_applovin), activity)
            .initializeSdk()
    }

    fun maxBanner(activity: Activity, container: LinearLayout) {
        val adView = MaxAdView(activity.getString(R.string.max_banner), activity)
        container.addView(adView)
        adView.loadAd()
    }

    /**
     * The MAX ad object is stored at once, before it has loaded, which is why the show call also
     * checks isReady.
     */
    fun maxInterstital(activity: Activity) {
        val ad = MaxInterstitialAd(activity.getString(R.string.max_interstitial), activity)
        ad.loadAd()
        maxInterstitialAd = ad
    }

    fun showMaxInterstitial(activity: Activity, intent: Intent?, reqCode: Int) {
        val ad = maxInterstitialAd
        if (adCounter < INTERVAL || ad == null || !ad.isReady) {
            startIntent(activity, intent, reqCode)
            return
        }
        adCounter = 0
        // The listener is replaced on every show. After the ad hides, the same object loads again
        // for next time.
        ad.setListener(object : MaxAdListener {
            override fun onAdHidden(maxAd: MaxAd) {
                ad.loadAd()
                startIntent(activity, intent, reqCode)
            }
        })
        ad.showAd()
    }

    /**
     * With a null intent nothing starts; otherwise the result comes back to the calling activity
     * under reqCode.
     */
    private fun startIntent(activity: Activity, intent: Intent?, reqCode: Int) {
        if (intent != null) {
            activity.startActivityForResult(intent, reqCode)
        }
    }
}
