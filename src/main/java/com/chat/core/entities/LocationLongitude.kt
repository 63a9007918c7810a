/*
 * Gives a longitude its own type so it can't be swapped with a latitude.
 */
package com.chat.core.entities

@JvmInline
value class LocationLongitude(val longitude: Double)
