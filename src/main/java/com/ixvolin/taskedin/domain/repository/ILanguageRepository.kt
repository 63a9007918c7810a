/*
 * Holds the current Languages as a mutable property and declares a suspend call that changes the
 * language remotely.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.presentation.screens.home.Languages

interface ILanguageRepository {
    var currentLanguage: Languages

    suspend fun changeLanguageRemotely(
        currentLang: Languages
    ): Either<AppFailure, Any>
}
