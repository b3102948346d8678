/*
 * Stores each backend answer as a JSON string under its own key and parses it again with Gson on
 * every read, so a read reflects the last save. Settings and premium servers are only written
 * here; ads, free servers and the selected server are also read back.
 */
package com.tellafen.platovpn.utils

import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import com.tellafen.platovpn.model.ItemAds
import com.tellafen.platovpn.model.ItemServer
import com.tellafen.platovpn.model.ItemSettings

/**
 * Keeps the backend's answers and the selected server in prefs as JSON.
 */
object PrefsUtils {
    private const val ADS = "ads"
    private const val SETTINGS = "settings"
    private const val FREE_SERVERS = "free_servers"
    private const val PREMIUM_SERVERS = "premium_servers"
    private const val SERVERS = "servers"
    private const val FIRST = "first"

    private val gson = Gson()

    fun saveAds(ads: ItemAds) = Prefs.putString(ADS, gson.toJson(ads))

    fun saveSettings(settings: ItemSettings) = Prefs.putString(SETTINGS, gson.toJson(settings))

    fun saveFreeServers(servers: ItemServer) = Prefs.putString(FREE_SERVERS, gson.toJson(servers))

    fun savePremiumServers(servers: ItemServer) =
        Prefs.putString(PREMIUM_SERVERS, gson.toJson(servers))

    /**
     * Null until saveAds has run at least once.
     */
    val ads: ItemAds?
        get() = Prefs.getString(ADS, null)?.let { gson.fromJson(it, ItemAds::class.java) }

    /**
     * A missing key gives an empty list instead of null, so callers can count or iterate without a
     * null check.
     */
    val freeServers: ItemServer
        get() = Prefs.getString(FREE_SERVERS, null)?.let { gson.fromJson(it, ItemServer::class.java) }
            ?: ItemServer()

    /**
     * The selected server; read it only when containServers() is true.
     */
    var servers: ItemServer.Item
        get() = gson.fromJson(Prefs.getString(SERVERS, null), ItemServer.Item::class.java)
        set(value) = Prefs.putString(SERVERS, gson.toJson(value))

    fun containServers() = Prefs.contains(SERVERS)

    fun containsFirst() = Prefs.contains(FIRST)
}
