// Plain stand-in for the AppLovin SDK, which no registry here serves.
package com.applovin.sdk

import android.content.Context

class AppLovinSdk private constructor() {
    fun initializeSdk() {
    }

    companion object {
        @JvmStatic
        fun getInstance(sdkKey: String, context: Context) = AppLovinSdk()
    }
}
