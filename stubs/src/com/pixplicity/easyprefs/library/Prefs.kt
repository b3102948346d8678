// Stand-in for EasyPrefs' Prefs, which no registry here serves: static access to real
// SharedPreferences, with only the members the app calls.
package com.pixplicity.easyprefs.library

import android.content.Context
import android.content.SharedPreferences

/**
 * Until Builder.build runs, every call here fails with Kotlin's uninitialized-property exception,
 * unlike EasyPrefs, which throws its own RuntimeException saying Prefs was not instantiated.
 */
object Prefs {
    private lateinit var preferences: SharedPreferences

    @JvmStatic
    fun putString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    @JvmStatic
    fun getString(key: String, defValue: String?): String? = preferences.getString(key, defValue)

    @JvmStatic
    fun contains(key: String) = preferences.contains(key)

    class Builder {
        private lateinit var context: Context
        private var mode = Context.MODE_PRIVATE
        private var prefsName: String? = null
        private var useDefaultSharedPreference = false

        fun setContext(context: Context) = apply { this.context = context }

        fun setMode(mode: Int) = apply { this.mode = mode }

        fun setPrefsName(prefsName: String) = apply { this.prefsName = prefsName }

        fun setUseDefaultSharedPreference(useDefault: Boolean) =
            apply { useDefaultSharedPreference = useDefault }

        fun build() {
            val name = if (useDefaultSharedPreference) "${context.packageName}_preferences"
            else prefsName ?: context.packageName
            preferences = context.getSharedPreferences(name, mode)
        }
    }
}
