/*
 * Holds display data for a deleted chat message as a UiMessage variant.
 */
package com.ixvolin.taskedin.presentation.chat.entities

import java.util.Date

/**
 * Sender fields are declared here, not inherited from UiMessage.
 */
data class UiDeletedMessage(
    override val id: String,
    override val text: String,
    override val date: Date,
    override val time: String,
    val senderId: String,
    val senderName: String,
    val senderAvatar: String,
    val isSender: Boolean,
) : UiMessage()
