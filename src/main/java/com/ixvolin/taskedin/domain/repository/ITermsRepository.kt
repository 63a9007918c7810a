/*
 * Declares one suspend call that fetches the terms content as TermsHtml, wrapped in Either.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TermsHtml

interface ITermsRepository {
    suspend fun fetch(): Either<AppFailure, TermsHtml>
}
