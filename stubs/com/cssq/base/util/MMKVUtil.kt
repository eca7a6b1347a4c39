// Stand-in for the maker's base library (not available): its key-value store, kept here in
// SharedPreferences because MMKV's native library does not load on a desktop JVM.
package com.cssq.base.util

import android.content.Context
import android.content.SharedPreferences
import com.cssq.base.config.ProjectConfig

object MMKVUtil {

    private val prefs: SharedPreferences
        get() = ProjectConfig.app.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    fun get(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun get(key: String, default: String): String = prefs.getString(key, default) ?: default

    fun get(key: String, default: Int): Int = prefs.getInt(key, default)

    /** Stores a Boolean, Int, Long, Float or String; other values are stored as their text. */
    fun save(key: String, value: Any) {
        prefs.edit().apply {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }
}
