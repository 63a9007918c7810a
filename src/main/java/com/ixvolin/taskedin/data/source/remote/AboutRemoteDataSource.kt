/*
 * Fetches the about page from AboutService and converts the response data into an AboutHtml. The
 * call runs inside safe, so the caller receives an Either of AppFailure or the result.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.mapper.toAboutHtml
import com.ixvolin.taskedin.data.source.remote.service.AboutService
import com.ixvolin.taskedin.domain.entities.AboutHtml
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe

class AboutRemoteDataSource(
    private val aboutService: AboutService
) : IAboutRemoteDataSource {

    override suspend fun fetch(): Either<AppFailure,AboutHtml> {
        return safe {
            aboutService.fetchAbout()
                .mapResponseData { it.toAboutHtml() }
        }
    }

}
