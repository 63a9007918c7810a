package com.ixvolin.taskedin.presentation.chat.entities

import java.util.Date

/**
 * Represents a message coming from the server.
 */
data class UiServerMessage(
    override val id: String,
    override val text: String,
    override val date: Date,
    override val time: String,
) : UiMessage()
