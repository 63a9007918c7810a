/*
 * Updates basic company info through the remote source and uploads a company logo. The logo path
 * loads the picture at the given URI with Coil, scaled to fit 1280x1280, and writes it as an
 * 85-quality JPEG into a resized folder under the app's files directory. It then sends that file
 * through the uploader. Only a successful upload passes the returned string to the user
 * repository's updateCompanyLogo, so the locally held logo follows the uploaded one.
 */
package com.ixvolin.taskedin.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import arrow.core.Either
import coil.Coil
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data.source.remote.ICompanyImageUploader
import com.ixvolin.taskedin.data.source.remote.IEditCompanyProfileRemoteDataSource
import com.ixvolin.taskedin.domain.entities.BasicCompanyInfo
import com.ixvolin.taskedin.domain.repository.IEditCompanyProfileRepo
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.safe
import java.io.File
import java.io.FileOutputStream
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class EditCompanyProfileRepo(
    private val context: Context,
    private val remote: IEditCompanyProfileRemoteDataSource,
    private val uploader: ICompanyImageUploader,
    private val userRepository: IUserRepository
) : IEditCompanyProfileRepo {
    override suspend fun update(basicCompanyInfo: BasicCompanyInfo): Either<AppFailure, Any> =
        remote.update(basicCompanyInfo)

    override suspend fun uploadCompanyLogo(
        companyId: String,
        pictureUri: String
    ): Either<AppFailure, String> = safe {
        // The folder is created on first use, and later uploads reuse it.
        val outputDir = File(context.filesDir, "resized")
        if (!outputDir.exists()) {
            outputDir.mkdir()
        }

        // The name uses the minutes and seconds of the current local time; for example, 14:07:09
        // gives 0709Logo.jpeg.
        val fileName = LocalTime.now().format(DateTimeFormatter.ofPattern("mmss")) + "Logo" + ".jpeg"

        // fileName contains no slash, so substringAfterLast returns it whole.
        val outputFile = File(outputDir, fileName.substringAfterLast("/"))

        // Load the picture scaled down to fit 1280x1280, bypassing Coil's caches
        val request =
            ImageRequest.Builder(context).apply {
                data(Uri.parse(pictureUri))
                size(1280, 1280)
                scale(Scale.FIT)
                diskCachePolicy(CachePolicy.DISABLED)
                memoryCachePolicy(CachePolicy.DISABLED)
            }.build()

        val response = Coil.imageLoader(request.context).execute(request)

        // A failed load is logged and reported as a general failure before any file is written or
        // any upload is attempted.
        if (response is ErrorResult) {
            response.throwable.printStackTrace()
            return@safe Either.left(AppFailure.General())
        }

        // Any result that is not an ErrorResult is cast to SuccessResult, and its drawable is
        // turned into a bitmap and compressed into the output file. use closes the stream even if
        // compression throws.
        FileOutputStream(outputFile).use { stream ->
            (response as SuccessResult).drawable.toBitmap()
                .compress(Bitmap.CompressFormat.JPEG, 85, stream)
        }

        // The file is sent under its time-based name as fileUrl, with a media type that matches
        // the JPEG written above.
        val compressedImageRes = uploader.upload(
            companyId = companyId,
            mediaType = "image/jpeg",
            file = outputFile,
            fileUrl = fileName
        )

        // Only a Right stores its string through the user repository. A Left is returned without
        // touching it.
        if (compressedImageRes is Either.Right)
            userRepository.updateCompanyLogo(compressedImageRes.b)

        compressedImageRes
    }
}
