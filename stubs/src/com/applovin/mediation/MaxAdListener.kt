// Plain stand-in for AppLovin MAX's ad listener, which no registry here serves.
package com.applovin.mediation

interface MaxAd

interface MaxAdListener {
    fun onAdHidden(ad: MaxAd)
}
