/*
 * Sends the tag of the given language to ChangeLanguageService. Through safe, it returns an Either
 * whose success value is whatever isSuccess yields for that response.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.service.ChangeLanguageService
import com.ixvolin.taskedin.isSuccess
import com.ixvolin.taskedin.presentation.screens.home.Languages
import com.ixvolin.taskedin.safe

class ChangeLanguageRemoteDataSource(
    private val apiService: ChangeLanguageService
) : IChangeLanguageRemoteDataSource {

    override suspend fun changeLanguage(currentLang: Languages): Either<AppFailure,Any> {
        return safe {
            apiService.changeAppLanguage(currentLang.tag).isSuccess()
        }
    }

}
