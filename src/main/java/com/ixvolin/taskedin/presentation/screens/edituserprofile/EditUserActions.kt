/*
 * Lists the actions the edit-user state machine takes; InitData and Update carry an EditUser,
 * InitData also an optional avatar string, and the rest carry nothing.
 */
package com.ixvolin.taskedin.presentation.screens.edituserprofile

import com.ixvolin.taskedin.domain.entities.EditUser

sealed class EditUserActions {
    data class InitData(val user: EditUser, val userAvatar : String?) : EditUserActions()
    object UploadUserAvatar : EditUserActions()
    object CancelSelectedLogo : EditUserActions()
    data class Update(val user: EditUser) : EditUserActions()
    object UpdateIsDataInitialized : EditUserActions()
}
