/*
 * Contract for uploading one attachment read through a FileDescriptor, returning the
 * UploadedAttachment on success or an AppFailure in the Either.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.UploadedAttachment
import java.io.FileDescriptor

interface IAttachmentsUploader {
	suspend fun uploadAttachment(
		mediaType: String,
		fileDescriptor: FileDescriptor,
		fileUrl: String,
		fileName: String,
		fileType: String
	): Either<AppFailure, UploadedAttachment>
}
