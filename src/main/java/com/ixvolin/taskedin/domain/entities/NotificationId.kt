/*
 * Gives a Long identifier its own type, inlined to the bare Long where possible.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class NotificationId(val id: Long)
