// Stand-in for akexorcist's Localization library (com.akexorcist:localization), which no Maven registry serves: an activity that follows the chosen language.
package com.akexorcist.localizationactivity.ui

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.LanguageSetting
import com.akexorcist.localizationactivity.core.LocalizationUtility
import java.util.Locale

/**
 * An AppCompatActivity whose resources use the language chosen with [setLanguage] (kept in
 * SharedPreferences, so every such activity and later start use it). Choosing another language
 * recreates the activity in that language; an activity created before another one changed the
 * language is recreated when it resumes.
 */
open class LocalizationActivity : AppCompatActivity() {

    /** Tag of the language the activity was created in. */
    private var createdLanguage: String? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationUtility.applyLocale(newBase, LanguageSetting.getLanguage(newBase)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        createdLanguage = LanguageSetting.getLanguage(this).toLanguageTag()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        val created = createdLanguage
        if (created != null && created != LanguageSetting.getLanguage(this).toLanguageTag()) {
            recreate()
        }
    }

    /** The chosen language (or the default one while none was chosen). */
    val currentLanguage: Locale
        get() = LanguageSetting.getLanguage(this)

    /** Chooses [language] (a tag such as "ar" or "en-US"); recreates the activity if it differs. */
    fun setLanguage(language: String) {
        setLanguage(LanguageSetting.toLocale(language))
    }

    fun setLanguage(locale: Locale) {
        // Compared as tags, the form the choice is stored in, so the same language never recreates.
        if (locale.toLanguageTag() == LanguageSetting.getLanguage(this).toLanguageTag()) return
        onBeforeLocaleChanged()
        LanguageSetting.setLanguage(this, locale)
        Locale.setDefault(locale)
        createdLanguage = LanguageSetting.getLanguage(this).toLanguageTag()
        recreate()
        onAfterLocaleChanged()
    }

    protected open fun onBeforeLocaleChanged() {}

    protected open fun onAfterLocaleChanged() {}
}
