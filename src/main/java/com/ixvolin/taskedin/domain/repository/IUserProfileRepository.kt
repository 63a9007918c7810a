/*
 * Declares user profile operations: fetch a user by id, edit details, change the password, upload
 * an avatar from a picture URI string, and read or set a status chosen from a list of UserState
 * values. Every call returns Either with AppFailure on the left. Only uploadUserAvatar and
 * fetchUser have a typed success, a String and a UserInfo.
 */
package com.ixvolin.taskedin.domain.repository

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.ChangePassword
import com.ixvolin.taskedin.domain.entities.EditUser
import com.ixvolin.taskedin.domain.entities.UserInfo
import com.ixvolin.taskedin.domain.entities.UserState

interface IUserProfileRepository {
    suspend fun fetchUser(userId: Long): Either<AppFailure, UserInfo>

    suspend fun editUser(user: EditUser): Either<AppFailure, Any>

    suspend fun changePassword(changePassword: ChangePassword): Either<AppFailure, Any>

    suspend fun uploadUserAvatar(pictureUri: String): Either<AppFailure, String>

    suspend fun fetchUserStatus(): Either<AppFailure, List<UserState>>
    suspend fun updateStatus(userState: UserState): Either<AppFailure, Any>
}
