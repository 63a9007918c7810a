/*
 * Fetches the terms content from the remote service and converts the response data into a
 * TermsHtml domain value. The call and the conversion both run inside safe, so their failures come
 * back as the AppFailure side of the returned Either.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.mapper.toTermsHtml
import com.ixvolin.taskedin.data.source.remote.service.TermsService
import com.ixvolin.taskedin.domain.entities.TermsHtml
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe

class TermsRemoteDataSource (
    private val termsService: TermsService
): ITermsRemoteDataSource {

    override suspend fun fetch(): Either<AppFailure, TermsHtml> = safe {
        termsService.fetchTerms().mapResponseData { response ->
            response.toTermsHtml()
        }
    }

}
