/*
 * Inline class that gives room ids their own type while usually being represented by its String at
 * runtime.
 */
package com.chat.core.entities

@JvmInline
value class RoomId(val value: String)
