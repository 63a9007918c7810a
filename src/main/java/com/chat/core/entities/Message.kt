package com.chat.core.entities

import java.util.Date

/**
 * Root of all messages; sealed so exhaustive `when` covers every subtype.
 */
sealed class Message {
    abstract val id: MessageId
    abstract val text: MessageText
    abstract val timeStamp: Date
}
