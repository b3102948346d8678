package com.tellafen.platovpn.model

/**
 * The ad network switch: true selects AppLovin MAX, false AdMob.
 */
data class ItemAds(val loadFbAd: Boolean)
