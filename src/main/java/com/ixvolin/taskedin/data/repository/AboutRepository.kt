/*
 * Serves the about page content by handing back the remote data source's result, either an
 * AppFailure or the AboutHtml, unchanged.
 */
package com.ixvolin.taskedin.data.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.IAboutRemoteDataSource
import com.ixvolin.taskedin.domain.entities.AboutHtml
import com.ixvolin.taskedin.domain.repository.IAboutRepository

class AboutRepository(
    private val remote: IAboutRemoteDataSource
) : IAboutRepository {

    override suspend fun fetchAboutData(): Either<AppFailure, AboutHtml> =
        remote.fetch()
}
