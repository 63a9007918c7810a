/*
 * Declares one suspend fetch that yields AboutHtml, or an AppFailure on the Left.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.AboutHtml

interface IAboutRepository {
    suspend fun fetchAboutData(): Either<AppFailure, AboutHtml>
}
