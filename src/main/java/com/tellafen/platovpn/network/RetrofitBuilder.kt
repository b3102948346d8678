package com.tellafen.platovpn.network

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitBuilder {

    /**
     * Built against the setting api.url, read at each call, so a changed setting takes effect
     * for the next screen's calls.
     */
    val apiService: ApiServices
        get() = Retrofit.Builder()
            .baseUrl(System.getProperty("api.url", "http://127.0.0.1:8080/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiServices::class.java)
}
