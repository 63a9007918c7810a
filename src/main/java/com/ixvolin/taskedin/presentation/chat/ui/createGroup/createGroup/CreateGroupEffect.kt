/*
 * One-off outcomes of the create-group screen: data for a created group, or a snackbar message.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup

sealed class CreateGroupEffect {
    data class CreateGroup(
        val groupId: String,
        val groupSubject: String,
        val groupPicture: String
    ) : CreateGroupEffect()

    data class ShowSnackBar(val message: String) : CreateGroupEffect()
}
