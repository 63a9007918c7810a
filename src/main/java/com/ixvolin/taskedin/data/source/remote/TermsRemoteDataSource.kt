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

    /**
     * If toTermsHtml yields null, the lambda returns null rather than a TermsHtml with no html.
     */
    override suspend fun fetch(): Either<AppFailure, TermsHtml> = safe {
        termsService.fetchTerms() mapResponseData { response ->
            response
                .toTermsHtml()
                ?.let { html ->
                    TermsHtml(html = html)
                }
        }
    }

}
