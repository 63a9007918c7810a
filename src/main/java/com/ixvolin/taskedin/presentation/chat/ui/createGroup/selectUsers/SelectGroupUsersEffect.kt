/*
 * One-off effects for the select-users screen, such as a snackbar message.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers

sealed class SelectGroupUsersEffect {
    data class ShowSnackBar(val message: String) : SelectGroupUsersEffect()
}
