/*
 * Defines the root message type and extension checks on send status. Message itself has no status,
 * so any message that is not a UserMessage counts as sent and delivered, and never as the sender's
 * or as pending.
 */
package com.chat.core.entities

import java.util.Date

sealed class Message {
    abstract val id: MessageId
    abstract val text: MessageText
    abstract val timeStamp: Date
}

val Message.isSender: Boolean
    get() = this is UserMessage && isSender

/**
 * Uploading, Failed and Pending count here; Sent and Delivered do not.
 */
val Message.isPendingOrBefore: Boolean
    get() {
        return this is UserMessage && (
                status is MessageStatus.Uploading ||
                status is MessageStatus.Failed||
                status is MessageStatus.Pending
        )
    }

val Message.isSent: Boolean
    get() {
        return this !is UserMessage || status is MessageStatus.Sent
    }

val Message.isDelivered: Boolean
    get() {
        return this !is UserMessage || status is MessageStatus.Delivered
    }
