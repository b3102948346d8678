// Stand-in for Fast Android Networking's AndroidNetworking, which no registry here serves:
// a real GET through OkHttp, with only the members the app calls.
package com.androidnetworking

import android.content.Context

import com.androidnetworking.common.ANRequest

import okhttp3.OkHttpClient

object AndroidNetworking {
    lateinit var client: OkHttpClient
        private set

    @JvmStatic
    fun initialize(context: Context) {
        client = OkHttpClient()
    }

    @JvmStatic
    fun get(url: String) = ANRequest.GetRequestBuilder(url)
}
