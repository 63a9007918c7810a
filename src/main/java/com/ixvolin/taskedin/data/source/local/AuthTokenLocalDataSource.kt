/*
 * Keeps an access token in SharedPreferences. It is read once when the object is built and cached
 * in memory, and each assignment writes it back with apply.
 */
package com.ixvolin.taskedin.data.source.local

import android.content.SharedPreferences

class AuthTokenLocalDataSource(private val prefs: SharedPreferences) {

    var authToken = prefs.getString(KEY_ACCESS_TOKEN, null)
        set(value) {
            prefs
                .edit()
                .run {
                    putString(KEY_ACCESS_TOKEN, value)
                    apply()
                }
            field = value
        }

    companion object {
        private const val KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN"
    }
}
