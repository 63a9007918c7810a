/*
 * Holds the chosen host string. It is read from SharedPreferences at construction and cached;
 * setting it queues a write via apply and then updates the cached field.
 */
package com.ixvolin.taskedin.data.source.local

import android.content.SharedPreferences

class HostSelectionLocalDataSource(private val prefs: SharedPreferences) {

    var host = prefs.getString(KEY_HOST, null)
        set(value) {
            prefs
                .edit()
                .run {
                    putString(KEY_HOST, value)
                    apply()
                }
            field = value
        }

    companion object {
        private const val KEY_HOST = "KEY_HOST"
    }
}
