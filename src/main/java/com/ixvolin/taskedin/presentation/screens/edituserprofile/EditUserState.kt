/*
 * Screen state is either DefaultState or EditState; EditState requires a UserInfo, and its other
 * fields default to no avatar, a Closed upload state and two false flags.
 */
package com.ixvolin.taskedin.presentation.screens.edituserprofile

import com.ixvolin.taskedin.domain.entities.UserInfo

sealed class EditUserState {
    object DefaultState : EditUserState()
    data class EditState(
        val user: UserInfo,
        val userAvatar : String? = null ,
        val uploadUserAvatarState: UploadUserAvatarState = UploadUserAvatarState.Closed,
        val isUpdating : Boolean = false,
        val isDataInitialized : Boolean = false
    ) : EditUserState()
}
