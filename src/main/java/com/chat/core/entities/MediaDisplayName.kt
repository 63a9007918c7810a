/*
 * Wraps a media display name string in its own type.
 */
package com.chat.core.entities

@JvmInline
value class MediaDisplayName(val value: String)
