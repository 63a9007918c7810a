/*
 * Holds a user message that carries a map position: the shared message fields overridden from
 * UserMessage, plus longitude, latitude and a city name, each kept in its own type.
 */
package com.chat.core.entities

import java.util.Date

data class LocationMessage(
    override val id: MessageId,
    override val text: MessageText,
    override val timeStamp: Date,
    override val senderId: MessageSenderId,
    override val senderName: MessageSenderName,
    override val senderAvatar: MessageSenderAvatar,
    override val status: MessageStatus,
    override val isSender: Boolean,
    override val isForwarded: Boolean,
    override val isFavorite: Boolean,
    override val replyMessage: UserMessage?,
    val locationLongitude: LocationLongitude,
    val locationLatitude: LocationLatitude,
    val locationCityName: LocationCityName,
) : UserMessage()
