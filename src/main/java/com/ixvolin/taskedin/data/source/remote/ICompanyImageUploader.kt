/*
 * Contract for uploading a company image file, returning a String on success or an AppFailure.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import java.io.File

interface ICompanyImageUploader {
	suspend fun upload(
		companyId: String,
		mediaType: String,
		file: File,
		fileUrl: String
	): Either<AppFailure, String>
}
