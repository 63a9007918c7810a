/*
 * Actions for the user profile screen: retry loading a given user, or send data to edit.
 */
package com.ixvolin.taskedin.presentation.screens.userProfile

import com.ixvolin.taskedin.domain.entities.UserId

sealed class UserProfileActions {
    data class Retry(val id:UserId): UserProfileActions()
    object SendUserDataToEdit: UserProfileActions()
}
