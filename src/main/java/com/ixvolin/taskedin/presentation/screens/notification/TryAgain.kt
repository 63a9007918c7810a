/*
 * Declares TryAgain as a data-free singleton case of NotificationsPanelActions.
 */
package com.ixvolin.taskedin.presentation.screens.notification

object TryAgain : NotificationsPanelActions()
