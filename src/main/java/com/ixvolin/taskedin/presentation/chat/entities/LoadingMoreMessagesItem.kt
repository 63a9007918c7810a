/*
 * A UiMessage entry that holds only an id, text, date and time string.
 */
package com.ixvolin.taskedin.presentation.chat.entities

import java.util.Date

data class LoadingMoreMessagesItem(
    override val id: String,
    override val text: String,
    override val date: Date,
    override val time: String
) : UiMessage()
