// Stand-in for akexorcist's Localization library (com.akexorcist:localization), which no Maven registry serves: where the chosen language is kept.
package com.akexorcist.localizationactivity.core

import android.content.Context
import java.util.Locale

/** Keeps the chosen and the default language in the app's SharedPreferences, as language tags. */
object LanguageSetting {
    private const val PREFERENCES = "localization_activity"
    private const val KEY_LANGUAGE = "language"
    private const val KEY_DEFAULT_LANGUAGE = "default_language"

    private fun preferences(context: Context) =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** Reads a language tag ("ar", "en-US") or a Java locale name ("en_US"). */
    @JvmStatic
    fun toLocale(language: String): Locale {
        val tag = language.trim().replace('_', '-')
        val locale = Locale.forLanguageTag(tag)
        return if (locale.language.isEmpty() && tag.isNotEmpty()) Locale(tag) else locale
    }

    @JvmStatic
    fun setDefaultLanguage(context: Context, locale: Locale) {
        preferences(context).edit().putString(KEY_DEFAULT_LANGUAGE, locale.toLanguageTag()).apply()
    }

    @JvmStatic
    fun getDefaultLanguage(context: Context): Locale =
        preferences(context).getString(KEY_DEFAULT_LANGUAGE, null)?.let(::toLocale) ?: Locale.getDefault()

    /** The chosen language, or the default language while none was chosen. */
    @JvmStatic
    fun getLanguage(context: Context): Locale =
        preferences(context).getString(KEY_LANGUAGE, null)?.let(::toLocale) ?: getDefaultLanguage(context)

    @JvmStatic
    fun setLanguage(context: Context, locale: Locale) {
        preferences(context).edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).commit()
    }
}
