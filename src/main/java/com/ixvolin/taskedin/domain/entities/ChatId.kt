package com.ixvolin.taskedin.domain.entities

/**
 * Inline wrapper that gives String chat ids their own type.
 */
@JvmInline
value class ChatId(val id: String)
