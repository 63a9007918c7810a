/*
 * Pairs one user message with the receiver's name and an optional reply.
 */
package com.ixvolin.taskedin.presentation.chat.entities

data class SingleMessage(
    val receiverName: String,
    val message: UiUserMessage,
    val replyMessage: UiUserMessage? = null,

    )
