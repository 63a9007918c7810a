/*
 * States of the avatar upload flow; only the selected image and the succeeded result carry a
 * string value.
 */
package com.ixvolin.taskedin.presentation.screens.edituserprofile

sealed class UploadUserAvatarState {
    object Closed : UploadUserAvatarState()
    data class AvatarSelected(val uri: String) : UploadUserAvatarState()
    object Uploading : UploadUserAvatarState()
    data class Succeed(val logo: String) : UploadUserAvatarState()
}
