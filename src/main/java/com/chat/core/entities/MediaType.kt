/*
 * Wraps a media type string, apart from the MediaTypes enum.
 */
package com.chat.core.entities

@JvmInline
value class MediaType(val value: String)
