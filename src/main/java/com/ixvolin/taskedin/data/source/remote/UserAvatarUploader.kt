/*
 * Uploads a user avatar file as a multipart part named "file". It returns the String from the
 * response's data() inside an Either built by safe.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.service.UserProfileService
import com.ixvolin.taskedin.data;
import com.ixvolin.taskedin.safe
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UserAvatarUploader(private val service: UserProfileService) : IUserAvatarUploader {

    override suspend fun upload(
        mediaType: String,
        file: File,
        fileUrl: String
    ): Either<AppFailure, String> =
        safe {
            val requestFile = file.asRequestBody(mediaType.toMediaTypeOrNull())
            // Unlike Uploader, this uses fileUrl as the form filename exactly as given, not cut
            // down to its last path segment.
            val filePart = MultipartBody.Part.createFormData("file", fileUrl, requestFile)
            service.uploadUserAvatar(filePart).data()
        }

}
