/*
 * Implements the profile repository by forwarding most calls to the remote data source, and
 * mirrors successful edits and avatar uploads into the local user repository. The avatar path
 * loads the picture URI through Coil, writes a downscaled JPEG into app-private storage, uploads
 * that file, then stores the returned URL. A Left result from the server leaves the local user
 * repository unchanged.
 */
package com.ixvolin.taskedin.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.graphics.drawable.toBitmap
import arrow.core.Either
import coil.imageLoader
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.size.Scale
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.safe
import com.ixvolin.taskedin.data.source.remote.IUserAvatarUploader
import com.ixvolin.taskedin.data.source.remote.IUserProfileRemoteDataSource
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.ChangePassword
import com.ixvolin.taskedin.domain.entities.EditUser
import com.ixvolin.taskedin.domain.entities.UserInfo
import com.ixvolin.taskedin.domain.entities.UserState
import com.ixvolin.taskedin.domain.repository.IUserProfileRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import java.io.File
import java.io.FileOutputStream
import java.time.LocalTime
import java.time.format.DateTimeFormatter

internal class UserProfileRepository(
    private val context: Context,
    private val iRemoteDataSource: IUserProfileRemoteDataSource,
    private val avatarUploader: IUserAvatarUploader,
    private val userRepository: IUserRepository
) : IUserProfileRepository {

    /**
     * Wraps the raw id in UserId and returns the remote result as is, with no local caching.
     */
    override suspend fun fetchUser(userId: Long): Either<AppFailure, UserInfo> {
        return iRemoteDataSource.fetchUser(UserId(userId))
    }

    override suspend fun updateStatus(userState: UserState): Either<AppFailure, Any> {
        return iRemoteDataSource.updateStatus(userState)
    }

    override suspend fun fetchUserStatus(): Either<AppFailure, List<UserState>> {
        return iRemoteDataSource.fetchUserStatus()
    }

    /**
     * The local user name is updated only after the server accepts the edit. The remote Either is
     * returned unchanged in both cases.
     */
    override suspend fun editUser(user: EditUser): Either<AppFailure, Any> {
        val response = iRemoteDataSource.editUser(user)
        when (response) {
            is Either.Right -> {
                userRepository.updateUserName(user.userName.name)
            }
            is Either.Left -> {}
        }

        return response
    }

    override suspend fun uploadUserAvatar(pictureUri: String): Either<AppFailure, String> {
        return safe {
            // The directory sits under the app's private files dir and is created only if missing,
            // so later uploads reuse it.
            val oldDirectory = File(context.filesDir, "resized")
            if (oldDirectory.exists().not()) {
                oldDirectory.mkdir()
            }

            // The name uses only the minutes and seconds of the local clock. For example, 14:07:32
            // gives "0732avatar.jpeg". It serves as both the local file name and the uploaded blob
            // name.
            val imageBlobName =
                LocalTime.now().format(DateTimeFormatter.ofPattern("mmss")) + "avatar.jpeg"
            // substringAfterLast leaves the name unchanged here, since it contains no slash.
            val finalImag = File(oldDirectory, imageBlobName.substringAfterLast("/"))

            // Downscale the picture and re-encode it as JPEG before uploading
            val request = ImageRequest.Builder(context)
                .data(Uri.parse(pictureUri))
                .size(1280, 1280)
                .scale(Scale.FIT)
                .diskCachePolicy(CachePolicy.DISABLED)
                .memoryCachePolicy(CachePolicy.DISABLED)
                .build()
            val imageLoader = request.context.imageLoader

            // Execution suspends until decoding ends. Scale.FIT keeps the aspect ratio within the
            // 1280x1280 box, and the disabled caches make every call decode the source afresh.
            when (val result = imageLoader.execute(request)) {
                is SuccessResult -> {
                    // use closes the stream even if compress throws. The JPEG is written at
                    // quality 85.
                    FileOutputStream(finalImag).use { out ->
                        result.drawable.toBitmap()
                            .compress(Bitmap.CompressFormat.JPEG, 85, out)
                    }
                }

                is ErrorResult -> {
                    result.throwable.printStackTrace()
                    // A failed load ends the call before any upload, returning a general failure.
                    return@safe Either.left(AppFailure.General())
                }
            }

            val mimeType = "image/jpeg"
            val response = avatarUploader.upload(
                mimeType,
                finalImag,
                imageBlobName
            )
            // The returned URL is stored locally only on a successful upload, and the upload's
            // Either becomes the result.
            when (response) {
                is Either.Right -> {
                    val userAvatarUrl = response.b
                    userRepository.updateUserAvatar(userAvatarUrl)
                }
                is Either.Left -> {}
            }
            response
        }
    }

    override suspend fun changePassword(changePassword: ChangePassword): Either<AppFailure, Any> {
        return iRemoteDataSource.changePassword(changePassword)
    }
}
