/*
 * Action for the notifications panel that carries no data.
 */
package com.ixvolin.taskedin.presentation.screens.notification

object Fetch : NotificationsPanelActions()
