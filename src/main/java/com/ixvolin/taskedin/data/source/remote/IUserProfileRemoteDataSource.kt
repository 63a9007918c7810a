/*
 * Declares the remote operations on a user profile: fetching a user and the available states,
 * editing the user, and changing its state and password.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.domain.entities.ChangePassword
import com.ixvolin.taskedin.domain.entities.EditUser
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserInfo
import com.ixvolin.taskedin.domain.entities.UserState

interface IUserProfileRemoteDataSource {
    suspend fun fetchUser(userId: UserId): Either<AppFailure, UserInfo>
    /**
     * The write calls type their success value as Any, so callers can rely only on Left versus
     * Right.
     */
    suspend fun editUser(user: EditUser): Either<AppFailure, Any>
    suspend fun fetchUserStatus(): Either<AppFailure, List<UserState>>
    suspend fun updateStatus(userState: UserState): Either<AppFailure, Any>
    suspend fun changePassword(changePassword: ChangePassword): Either<AppFailure, Any>
}
