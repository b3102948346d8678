// Stand-in for Fast Android Networking's ANRequest, which no registry here serves: the request
// runs on OkHttp, and its answer or error is delivered on the main thread.
package com.androidnetworking.common

import android.os.Handler
import android.os.Looper

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.StringRequestListener

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Request
import okhttp3.Response

import java.io.IOException

class ANRequest private constructor(private val url: String) {

    fun getAsString(listener: StringRequestListener) {
        val mainThread = Handler(Looper.getMainLooper())
        val request = Request.Builder().url(url).build()
        AndroidNetworking.client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainThread.post { listener.onError(ANError(e.toString())) }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = try {
                    response.use { it.body!!.string() }
                } catch (e: IOException) {
                    return onFailure(call, e)
                }
                mainThread.post {
                    if (response.isSuccessful) {
                        listener.onResponse(body)
                    } else {
                        listener.onError(ANError("HTTP ${response.code} from $url"))
                    }
                }
            }
        })
    }

    class GetRequestBuilder(private val url: String) {
        /**
         * The priority is ignored in this stub, while Fast Android Networking uses it to order
         * queued requests.
         */
        fun setPriority(priority: Priority) = this

        fun build() = ANRequest(url)
    }
}
