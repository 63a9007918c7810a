/*
 * Sealed base declaring type, text, reply and forward flags, with a nullable UserMessage.
 */
package com.chat.core.entities

sealed class MessageRequest{
    abstract val message: UserMessage?
    abstract val type: String
    abstract val text: String
    abstract val isReply : Boolean
    abstract val isForward : Boolean
}
