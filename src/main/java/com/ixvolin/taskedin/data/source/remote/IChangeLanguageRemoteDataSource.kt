/*
 * Contract for sending the chosen Languages value to the backend; the success value is typed Any
 * and carries no data.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.presentation.screens.home.Languages

interface IChangeLanguageRemoteDataSource {

	suspend fun changeLanguage(currentLang: Languages): Either<AppFailure, Any>
}
