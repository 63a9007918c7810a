/*
 * Gives message text its own type, usually stored as a bare String.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class NotificationMessage(val message: String)
