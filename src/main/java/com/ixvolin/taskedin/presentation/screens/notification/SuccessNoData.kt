/*
 * Declares SuccessNoData as a field-less singleton case of NotificationsPanelState.
 */
package com.ixvolin.taskedin.presentation.screens.notification

object SuccessNoData : NotificationsPanelState()
