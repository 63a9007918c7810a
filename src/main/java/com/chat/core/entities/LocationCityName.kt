/*
 * Gives a city name its own type, distinct from other strings.
 */
package com.chat.core.entities

@JvmInline
value class LocationCityName(val name: String)
