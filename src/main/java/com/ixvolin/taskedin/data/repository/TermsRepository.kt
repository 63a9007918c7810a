/*
 * Exposes the terms text as a single remote fetch with no caching; the class is internal, so only
 * code in the same module can create it.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.ITermsRemoteDataSource
import com.ixvolin.taskedin.domain.entities.TermsHtml
import com.ixvolin.taskedin.domain.repository.ITermsRepository

internal class TermsRepository(
    private val remote: ITermsRemoteDataSource
) : ITermsRepository {

    override suspend fun fetch(): Either<AppFailure, TermsHtml> = remote.fetch()

}
