/*
 * These are the three outcomes of a panel fetch: no notifications, notifications keyed by
 * formatted date string, or a failure carrying no detail.
 */
package com.ixvolin.taskedin.presentation.screens.notification.actions

import com.ixvolin.taskedin.presentation.screens.notification.entities.NotificationDataUi

sealed class FetchNotificationsPanelResult {
    object SuccessNoData : FetchNotificationsPanelResult()
    data class Success(val notificationsMap: Map<String, List<NotificationDataUi>>) :
        FetchNotificationsPanelResult()

    object Error : FetchNotificationsPanelResult()
}
