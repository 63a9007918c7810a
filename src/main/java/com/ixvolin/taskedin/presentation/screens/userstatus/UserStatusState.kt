/*
 * Dialog states: loading, a failed fetch, or the loaded status list with an optional selection.
 */
package com.ixvolin.taskedin.presentation.screens.userstatus

sealed class UserStatusState {
    object Loading:  UserStatusState()

    object Error:  UserStatusState()

    data class Success(val statusList : List<UserStateUi>,val selectedState :UserStateUi? = null) :  UserStatusState()
}
