/*
 * Success carries notifications grouped under date-string keys, a refresh-failure flag defaulting
 * to false, and the current user's id.
 */
package com.ixvolin.taskedin.presentation.screens.notification

import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.presentation.screens.notification.entities.NotificationDataUi

data class Success(
    val notificationsMap: Map<String, List<NotificationDataUi>>,
    val isRefreshingFailed: Boolean = false,
    val currentUserId: UserId
) : NotificationsPanelState()
