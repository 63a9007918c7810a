/*
 * Sealed root of chat messages, requiring an id, text, a Date and a separate time string.
 */
package com.ixvolin.taskedin.presentation.chat.entities

import java.util.Date

sealed class UiMessage {
    abstract val id: String
    abstract val text: String
    abstract val date: Date
    abstract val time: String
}
