/*
 * Typed thumbnail URL wrapper; @JvmInline lets it compile down to a plain String.
 */
package com.chat.core.entities

@JvmInline
value class ThumbnailUrl(val value: String)
