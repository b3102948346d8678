/*
 * Sets up process-wide services when the app starts: it keeps itself in the static instance,
 * installs a VM policy built with no checks or penalties, and initializes the networking client
 * and the preferences wrapper on default shared preferences. The companion's toast reads instance,
 * so it works only after onCreate has run.
 */
package com.tellafen.platovpn

import android.app.Application
import android.content.Context
import android.os.StrictMode
import android.util.Log
import android.widget.Toast

import com.androidnetworking.AndroidNetworking
import com.pixplicity.easyprefs.library.Prefs

class Myapp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        AndroidNetworking.initialize(this)
        Prefs.Builder()
            .setContext(this)
            .setMode(Context.MODE_PRIVATE)
            .setPrefsName(packageName)
            .setUseDefaultSharedPreference(true)
            .build()
    }

    companion object {
        lateinit var instance: Myapp

        fun log(any: Any) {
            Log.e("vpn : ", " $any")
        }

        fun toast(any: Any) {
            Toast.makeText(instance.applicationContext, " $any", Toast.LENGTH_SHORT).show()
        }
    }
}
