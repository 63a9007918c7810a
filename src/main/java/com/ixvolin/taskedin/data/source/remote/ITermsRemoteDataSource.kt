/*
 * Declares the remote source that fetches the terms as TermsHtml or an AppFailure.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.TermsHtml

interface ITermsRemoteDataSource {
    suspend fun fetch(): Either<AppFailure, TermsHtml>
}
