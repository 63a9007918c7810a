/*
 * Requests sending a location as plain doubles and a city name, with fixed empty text, type
 * "location", and forward and reply off by default.
 */
package com.chat.core.entities

data class LocationMessageRequest(
    val locationLongitude: Double,
    val locationLatitude: Double,
    val locationCityName: String,
    override val isForward: Boolean = false,
    override val isReply: Boolean = false,
    override val message: UserMessage? = null
) : MessageRequest() {
    override val text: String = ""
    override val type: String = "location"
}
