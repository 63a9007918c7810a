/*
 * Sends files to the upload service as a multipart form part named "file", built from either a
 * File or a FileDescriptor. The two upload overloads report success as a Boolean and turn only
 * ErrnoException into false, so other exceptions reach the caller. uploadAttachment instead
 * returns an Either from safe and maps the response data into an UploadedAttachment.
 */
package com.ixvolin.taskedin.data.source.remote

import android.system.ErrnoException
import arrow.core.Either
import com.chat.core.contracts.IUploader
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.mapper.toUploadedAttachment
import com.ixvolin.taskedin.data.source.remote.service.UploadService
import com.ixvolin.taskedin.data.utils.FileDescriptorRequestBody
import com.ixvolin.taskedin.domain.entities.UploadedAttachment
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import java.io.File
import java.io.FileDescriptor
import java.net.URL

class Uploader  (  private val service: UploadService): IUploader,
    IAttachmentsUploader {

    override suspend fun upload(mediaType: String, file: File, fileUrl: URL): Boolean {
        return try {
            // Here a mediaType that does not parse is passed on as a null media type rather than
            // rejected.
            val requestFile = file.asRequestBody(mediaType.toMediaTypeOrNull())
            // The form filename is the last segment of the URL path, so "/media/a/photo.jpg" gives
            // "photo.jpg"; a path with no slash gives an empty filename.
            val filePart = MultipartBody.Part.createFormData(
                "file", fileUrl.path.substringAfterLast("/", ""), requestFile
            )
            service.upload(filePart)
            true
        } catch (e: ErrnoException) {
            Timber.tag("xxxxxxxxxxxx").d(e)
            false
        }
    }

    override suspend fun upload(
        mediaType: String,
        fileDescriptor: FileDescriptor,
        fileName: String,
        fileUrl: URL
    ): Boolean = try {

        // mediaType must parse as a media type, because otherwise !! throws NullPointerException,
        // which the ErrnoException catch does not handle.
        val requestBody = FileDescriptorRequestBody(
            mediaType.toMediaTypeOrNull()!!,
            fileDescriptor
        )
        val filePart = MultipartBody
            .Part
            .createFormData(
                name = "file",
                filename = fileName,
                body = requestBody
            )

        service.upload(filePart)
        true
    } catch (e: ErrnoException) {
        Timber.tag("xxxxxxxxxxxx").d(e)
        false
    }

    override suspend fun uploadAttachment(
        mediaType: String,
        fileDescriptor: FileDescriptor,
        fileUrl: String,
        fileName: String,
        fileType: String
    ): Either<AppFailure, UploadedAttachment> {

        // This runs before safe, so a mediaType that fails to parse throws from this method
        // instead of becoming a Left.
        val requestBody = FileDescriptorRequestBody(
            mediaType.toMediaTypeOrNull()!!,
            fileDescriptor
        )
        val filePart = MultipartBody
            .Part
            .createFormData(
                name = "file",
                filename = fileName,
                body = requestBody
            )

        return safe {
            // fileType is sent as the Filetype header.
            service
                .uploadAttachment(
                    fileType = fileType,
                    file =  filePart
                )
                .mapResponseData {
                    it.toUploadedAttachment()
                }
        }
    }
}
