package com.chat.core.entities

/**
 * One page of messages plus a flag telling whether it is the last page.
 */
data class MessagesResult(
    val messages: List<Message>,
    val isLastPage: Boolean
)
