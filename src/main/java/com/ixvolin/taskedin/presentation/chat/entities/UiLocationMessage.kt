/*
 * Holds one chat message that shares a location as display data, adding longitude, latitude and
 * city name values to the common message fields.
 */
package com.ixvolin.taskedin.presentation.chat.entities

import com.chat.core.entities.LocationCityName
import com.chat.core.entities.LocationLatitude
import com.chat.core.entities.LocationLongitude
import com.chat.core.entities.MessageStatus
import java.util.Date

/**
 * position defaults to -1 and replyMessage to null, so callers may leave both out; isSelected and
 * position are var and take part in the generated equals, hashCode and copy.
 */
data class UiLocationMessage(
    override val id: String,
    override val text: String,
    override val date: Date,
    override val time: String,
    override val senderId: String,
    override val senderName: String,
    override val senderAvatar: String,
    override val status: MessageStatus,
    override val isSender: Boolean,
    override val isFavorite: Boolean,
    override val isForwarded: Boolean,
    override var isSelected: Boolean,
    override var position: Int = -1,
    override val replyMessage: UiUserMessage? = null,
    val locationLongitude: LocationLongitude,
    val locationLatitude: LocationLatitude,
    val locationCityName: LocationCityName
) : UiUserMessage()
