/*
 * Persists the selected language code in SharedPreferences, cached in memory and written back with
 * apply on each set.
 */
package com.ixvolin.taskedin.data.source.local

import android.content.SharedPreferences

import java.util.Locale

class LanguageLocalDataSource(private val prefs: SharedPreferences) {

    /**
     * Falls back to the default locale's language when the key is absent or getString yields null,
     * which keeps the property non-null.
     */
    var selectedLanguage: String = prefs.getString(CURRENT_LANGUAGE_KEY, Locale.getDefault().language) ?: Locale.getDefault().language
        set(value) {
            prefs
                .edit()
                .run {
                    putString(CURRENT_LANGUAGE_KEY, value)
                    apply()
                }
            field = value
        }

    companion object {
        const val CURRENT_LANGUAGE_KEY = "CURRENT_LANGUAGE_KEY"
    }
}
