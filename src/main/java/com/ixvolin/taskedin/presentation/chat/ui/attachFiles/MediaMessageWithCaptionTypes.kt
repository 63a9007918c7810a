/*
 * Represents a captioned media item as exactly one of four sealed cases, so a when over it can be
 * exhaustive. Each case holds a uri, and Video also holds a placeholder.
 */
package com.ixvolin.taskedin.presentation.chat.ui.attachFiles

sealed class MediaMessageWithCaptionTypes {
    data class Image(val uri: String) : MediaMessageWithCaptionTypes()
    data class Video(
        val uri: String,
        val placeholder: String
    ) : MediaMessageWithCaptionTypes()

    data class Document(val uri: String) : MediaMessageWithCaptionTypes()
    data class Audio(val uri: String) : MediaMessageWithCaptionTypes()
}
