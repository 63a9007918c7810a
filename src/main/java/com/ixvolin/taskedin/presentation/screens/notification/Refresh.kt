/*
 * Declares Refresh as a data-free singleton case of NotificationsPanelActions.
 */
package com.ixvolin.taskedin.presentation.screens.notification

object Refresh : NotificationsPanelActions()
