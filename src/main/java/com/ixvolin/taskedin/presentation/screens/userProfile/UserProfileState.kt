/*
 * The profile screen state is loading, error or success, and only success carries user info plus a
 * status-update state that starts at INITIAL_STATE.
 */
package com.ixvolin.taskedin.presentation.screens.userProfile

import com.ixvolin.taskedin.domain.entities.UserInfo
import com.ixvolin.taskedin.presentation.common.UpdatingState

sealed class UserProfileState {
    object Loading : UserProfileState()

    object Error : UserProfileState()

    data class Success(
        val userInfo: UserInfo,
        val userStatusUpdatingState: UpdatingState = UpdatingState.INITIAL_STATE,
    ) : UserProfileState()
}
