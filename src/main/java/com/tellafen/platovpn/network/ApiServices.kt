/*
 * Declares Retrofit suspend GET calls; each relative path resolves against the Retrofit base URL,
 * and its response body is converted into the returned model.
 */
package com.tellafen.platovpn.network

import com.tellafen.platovpn.model.ItemAds
import com.tellafen.platovpn.model.ItemIpAddress
import com.tellafen.platovpn.model.ItemServer
import com.tellafen.platovpn.model.ItemSettings
import retrofit2.http.GET

interface ApiServices {

    @GET("admob")
    suspend fun getAds() : ItemAds

    @GET("ip")
    suspend fun getIp() : ItemIpAddress

    @GET("settings")
    suspend fun getSettings() : ItemSettings

    @GET("server_free")
    suspend fun getServerFree() : ItemServer

    /**
     * Returns the same ItemServer type as the free list, so both responses must have the same
     * shape.
     */
    @GET("server_premium")
    suspend fun getServerPremium() : ItemServer
}
