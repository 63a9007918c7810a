/*
 * Minimal message with only an id, text and timestamp, and none of the sender fields found in
 * RecordMessage.
 */
package com.chat.core.entities

import java.util.Date

data class ServerMessage(
    override val id: MessageId,
    override val text: MessageText,
    override val timeStamp: Date
) : Message()
