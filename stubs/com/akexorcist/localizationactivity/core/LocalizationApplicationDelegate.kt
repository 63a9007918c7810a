// Stand-in for akexorcist's Localization library (com.akexorcist:localization), which no Maven registry serves: the Application's helper.
package com.akexorcist.localizationactivity.core

import android.content.Context
import java.util.Locale

/**
 * Used by an Application: [setDefaultLanguage] names the language used until one is chosen,
 * [attachBaseContext] wraps the base context so its resources use the chosen (or default) language.
 */
class LocalizationApplicationDelegate {

    fun setDefaultLanguage(context: Context, language: String) {
        setDefaultLanguage(context, LanguageSetting.toLocale(language))
    }

    fun setDefaultLanguage(context: Context, locale: Locale) {
        LanguageSetting.setDefaultLanguage(context, locale)
    }

    fun attachBaseContext(context: Context): Context =
        LocalizationUtility.applyLocale(context, LanguageSetting.getLanguage(context))

    /** For Application.getApplicationContext overrides: the context in the chosen language. */
    fun getApplicationContext(applicationContext: Context): Context =
        LocalizationUtility.applyLocale(applicationContext, LanguageSetting.getLanguage(applicationContext))
}
