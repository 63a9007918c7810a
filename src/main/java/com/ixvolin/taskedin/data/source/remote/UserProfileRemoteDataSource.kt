/*
 * Adapts the remote user profile service to the domain layer. Each method builds a request entity
 * from domain values, calls UserProfileService, and converts the response with mapResponseData,
 * data or isSuccess. Every call runs inside safe, so its result is an Either with AppFailure on
 * the left. The only state is the injected service, so the methods need no particular call order.
 */
package com.ixvolin.taskedin.data.source.remote

import arrow.core.Either
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.data
import com.ixvolin.taskedin.isSuccess
import com.ixvolin.taskedin.mapResponseData
import com.ixvolin.taskedin.safe
import com.ixvolin.taskedin.data.source.remote.entites.ChangePasswordRequest
import com.ixvolin.taskedin.data.source.remote.entites.EditUserRequest
import com.ixvolin.taskedin.data.source.remote.entites.FetchUserStatesRequest
import com.ixvolin.taskedin.data.source.remote.entites.UpdateUserStateRequest
import com.ixvolin.taskedin.data.source.remote.mapper.toUserInfo
import com.ixvolin.taskedin.data.source.remote.mapper.toUserState
import com.ixvolin.taskedin.data.source.remote.service.UserProfileService
import com.ixvolin.taskedin.domain.entities.ChangePassword
import com.ixvolin.taskedin.domain.entities.EditUser
import com.ixvolin.taskedin.domain.entities.UserInfo
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserState

class UserProfileRemoteDataSource(private val userProfileService: UserProfileService): IUserProfileRemoteDataSource {
    override suspend fun fetchUser(userId: UserId): Either<AppFailure, UserInfo> = safe {
        userProfileService.fetchUser(userId.id.toInt()).mapResponseData {
            it.toUserInfo()
        }
    }

    override suspend fun updateStatus(userState: UserState): Either<AppFailure, Any> = safe {
        // The state id goes out as text and a null message as an empty string; for example,
        // stateID 3 with no message sends ("3", "").
        userProfileService.updateUserState(UpdateUserStateRequest(
            userState.stateID.toString(),
            userState.stateMessage ?: ""
        )).data()
    }

    override suspend fun fetchUserStatus(): Either<AppFailure, List<UserState>> = safe {
        userProfileService.fetchUserStatus(request = FetchUserStatesRequest()
        ).mapResponseData { list ->
            list.mapNotNull {
                // mapNotNull drops every entry that toUserState turns into null, so the list can
                // be shorter than the response, and an empty response gives an empty list.
                it.toUserState()
            }
        }
    }

    override suspend fun editUser(user: EditUser): Either<AppFailure, Any> = safe {
        userProfileService.editUser(
            request = EditUserRequest(
                Email = user.email.email,
                JobTitle = user.jobTitle.title,
                Jobdesc = user.jobDescription.desc,
                Name = user.userName.name
            )
        ).data()
    }

    override suspend fun changePassword(password: ChangePassword): Either<AppFailure, Unit> = safe {
        // The value here comes from isSuccess() on the response rather than from its payload,
        // which matches the Unit result type.
        userProfileService.changePassword(
            request = ChangePasswordRequest(
                NewPassword = password.newPassword,
                OldPassword = password.oldPassword
            )
        ).isSuccess()
    }
}
