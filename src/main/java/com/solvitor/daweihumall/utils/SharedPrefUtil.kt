/*
 * Each getter and setter opens the same private "config" file on every call, so a value written
 * under a key by one screen is read back by any other. Writes go through apply, which updates
 * memory at once and saves to disk in the background.
 */
package com.solvitor.daweihumall.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Key/value settings of the app (token, privacy consent, last tab, location, ...) kept in one
 * private SharedPreferences file. A null context reads the default and writes nothing.
 */
class SharedPrefUtil {

    companion object {
        private const val FILE_NAME = "config"

        private fun preferences(context: Context): SharedPreferences {
            return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        }

        @JvmStatic
        fun getStringValue(context: Context?, key: String, defValue: String): String {
            if (context == null) {
                return defValue
            }
            // The platform return type is nullable, and the elvis keeps the result non-null.
            // putStringValue with a null value removes the key, so the default comes back
            // afterwards.
            return preferences(context).getString(key, defValue) ?: defValue
        }

        @JvmStatic
        fun putStringValue(context: Context?, key: String, value: String?) {
            if (context == null) {
                return
            }
            preferences(context).edit().putString(key, value).apply()
        }

        @JvmStatic
        fun getBooleanValue(context: Context?, key: String, defValue: Boolean): Boolean {
            if (context == null) {
                return defValue
            }
            // getBoolean and getInt throw ClassCastException when the key holds another type. Each
            // key must therefore always be written with the matching put method.
            return preferences(context).getBoolean(key, defValue)
        }

        @JvmStatic
        fun putBooleanValue(context: Context?, key: String, value: Boolean) {
            if (context == null) {
                return
            }
            preferences(context).edit().putBoolean(key, value).apply()
        }

        @JvmStatic
        fun getIntValue(context: Context?, key: String, defValue: Int): Int {
            if (context == null) {
                return defValue
            }
            return preferences(context).getInt(key, defValue)
        }

        @JvmStatic
        fun putIntValue(context: Context?, key: String, value: Int) {
            if (context == null) {
                return
            }
            preferences(context).edit().putInt(key, value).apply()
        }
    }
}
