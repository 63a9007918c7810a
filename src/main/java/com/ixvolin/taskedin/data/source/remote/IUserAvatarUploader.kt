/*
 * Declares uploading an avatar File with its media type and URL, yielding a String or an
 * AppFailure.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import java.io.File

interface IUserAvatarUploader{
    suspend fun upload(mediaType: String, file: File, fileUrl: String): Either<AppFailure,String>

}
