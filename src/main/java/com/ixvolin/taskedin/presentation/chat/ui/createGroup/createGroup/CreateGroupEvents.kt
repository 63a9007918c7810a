/*
 * The only user event: create a group from a name and an optional image Uri.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup

import android.net.Uri

sealed class CreateGroupEvents {
    data class CreateGroup(val groupName: String, val imageUri: Uri?) : CreateGroupEvents()
}
