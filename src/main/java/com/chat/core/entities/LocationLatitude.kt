/*
 * Gives a latitude its own type so it can't be swapped with a longitude.
 */
package com.chat.core.entities

@JvmInline
value class LocationLatitude(val latitude: Double)
