/*
 * Screen events covering startup, user clicks identified by list position, and the request to
 * finish creating the group.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers

sealed class SelectGroupUsersEvents {
    object Started : SelectGroupUsersEvents()
    data class UserClicked(val positionInUsersList: Int) : SelectGroupUsersEvents()
    data class SelectedUserClicked(val positionInUsersList: Int) : SelectGroupUsersEvents()
    object FinishGroupCreation : SelectGroupUsersEvents()
}
