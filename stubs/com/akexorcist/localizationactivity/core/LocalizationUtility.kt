// Stand-in for akexorcist's Localization library (com.akexorcist:localization), which no Maven registry serves: applies a locale to a context.
package com.akexorcist.localizationactivity.core

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

object LocalizationUtility {

    /**
     * Returns a context whose resources use [locale] (and its layout direction), and makes it the
     * process's default locale.
     */
    @JvmStatic
    fun applyLocale(context: Context, locale: Locale): Context {
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        configuration.setLayoutDirection(locale)
        return context.createConfigurationContext(configuration)
    }

    /** The locale of the context's resources. */
    @JvmStatic
    fun getLocale(context: Context): Locale {
        val locales = context.resources.configuration.locales
        return if (locales.isEmpty) Locale.getDefault() else locales[0]
    }
}
