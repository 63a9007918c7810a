/*
 * Sealed parent for user messages whose content is reached through a url.
 */
package com.ixvolin.taskedin.presentation.chat.entities

sealed class UiMediaMessage : UiUserMessage() {
    abstract val url: String
}
