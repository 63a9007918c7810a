/*
 * Holds one picked attachment with its caption, a flag for the current attachment, and its
 * position.
 */
package com.ixvolin.taskedin.presentation.chat.ui.addCaption

import com.ixvolin.taskedin.presentation.chat.ui.attachFiles.MediaMessageWithCaptionTypes

data class SelectedAttachments(
    val mediaMessageWithCaptionTypes: MediaMessageWithCaptionTypes,
    val caption: String = "",
    val isCurrentAttachment: Boolean = false,
    val imagePosition: Int
)
