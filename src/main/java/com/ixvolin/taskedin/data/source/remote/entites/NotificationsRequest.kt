/*
 * Declares one compile-time string constant, NOTIFICATION_API_KEY, for notifications.
 */
package com.ixvolin.taskedin.data.source.remote.entites

const val NOTIFICATION_API_KEY = "NotificationTask"
