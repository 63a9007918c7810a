/*
 * Holds the add-caption screen's attachments, displayed index and sending flag.
 */
package com.ixvolin.taskedin.presentation.chat.ui.addCaption

data class AddCaptionState(
    val messages: List<SelectedAttachments> = listOf(),
    val currentImagePosition: Int = 0,
    val isSending: Boolean = false
)
