/*
 * Wraps an Int in its own type so it cannot be mixed up with other Ints.
 */
package com.ixvolin.taskedin.presentation.screens.notification.entities

@JvmInline
value class NotificationTypeText(val textRes: Int)
