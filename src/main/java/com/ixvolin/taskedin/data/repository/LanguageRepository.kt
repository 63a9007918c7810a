/*
 * Keeps the selected app language as a tag string in the local data source and tells the remote
 * source about changes separately. A caller changes both by calling changeLanguageRemotely and
 * then setting currentLanguage.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.data.source.remote.IChangeLanguageRemoteDataSource
import com.ixvolin.taskedin.domain.repository.ILanguageRepository
import com.ixvolin.taskedin.presentation.screens.home.Languages

class LanguageRepository(
    private val langLocalDataSource: LanguageLocalDataSource,
    private val langRemoteDataSource: IChangeLanguageRemoteDataSource
) : ILanguageRepository {

    /**
     * Only the remote source is told here; the local selection is left as it was until
     * currentLanguage is set.
     */
    override suspend fun changeLanguageRemotely(currentLang: Languages): Either<AppFailure, Any> =
        langRemoteDataSource.changeLanguage(currentLang)

    /**
     * Only the stored tag "ar" maps to ARABIC; any other stored value reads back as ENGLISH.
     */
    override var currentLanguage: Languages
        get() = when (langLocalDataSource.selectedLanguage) {
            "ar" -> Languages.ARABIC
            else -> Languages.ENGLISH
        }
        set(lang) {
            // Writes lang.tag, the same string the getter compares against.
            langLocalDataSource.selectedLanguage = lang.tag
        }
}
