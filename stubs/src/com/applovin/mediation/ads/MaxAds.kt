// Plain stand-in for AppLovin MAX's banner and interstitial, which no registry here serves: a
// banner is a box with the word "Ad"; an interstitial loads at once and, when shown, closes at once.
package com.applovin.mediation.ads

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener

class MaxAdView(adUnitId: String, activity: Activity) : TextView(activity) {
    fun loadAd() {
        text = "Ad"
        gravity = Gravity.CENTER
        setBackgroundColor(Color.LTGRAY)
        setTextColor(Color.BLACK)
    }
}

class MaxInterstitialAd(adUnitId: String, activity: Activity) {
    private var listener: MaxAdListener? = null

    var isReady = false
        private set

    fun setListener(listener: MaxAdListener) {
        this.listener = listener
    }

    fun loadAd() {
        isReady = true
    }

    fun showAd() {
        isReady = false
        listener?.onAdHidden(object : MaxAd {})
    }
}
