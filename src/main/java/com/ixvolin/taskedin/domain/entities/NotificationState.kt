/*
 * Two singleton states, seen or not seen; the sealed parent lets when-expressions cover both
 * exhaustively.
 */
package com.ixvolin.taskedin.domain.entities

sealed class NotificationState {
    object NotSeen : NotificationState()
    object Seen : NotificationState()
}
