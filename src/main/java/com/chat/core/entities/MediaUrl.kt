/*
 * Wraps a media URL string in its own type.
 */
package com.chat.core.entities

@JvmInline
value class MediaUrl(val value: String)
