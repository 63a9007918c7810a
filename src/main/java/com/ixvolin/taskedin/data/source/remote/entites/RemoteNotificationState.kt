/*
 * Integer codes for whether a notification was seen; they start at 2, not at 0.
 */
package com.ixvolin.taskedin.data.source.remote.entites

enum class RemoteNotificationState(val value: Int) {
    NOT_SEEN(2),
    SEEN(3)
}
