/*
 * Action carrying a notification's id and date value, dispatched by the panel fragment when an
 * unseen notification is clicked.
 */
package com.ixvolin.taskedin.presentation.screens.notification

import com.ixvolin.taskedin.domain.entities.NotificationId
import com.ixvolin.taskedin.presentation.screens.notification.entities.DateTimeValue

data class ChangeState(
    val date: DateTimeValue,
    val id: NotificationId
) : NotificationsPanelActions()
