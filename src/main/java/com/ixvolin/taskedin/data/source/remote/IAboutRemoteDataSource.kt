/*
 * Contract for fetching the about content as AboutHtml, with any AppFailure on the Either's left.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.AboutHtml

interface IAboutRemoteDataSource {
	suspend fun fetch(): Either<AppFailure, AboutHtml>
}
