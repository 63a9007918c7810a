/*
 * Screen state tracks only loading, which starts as false.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup

data class CreateGroupState(
    val loading: Boolean = false,
)
