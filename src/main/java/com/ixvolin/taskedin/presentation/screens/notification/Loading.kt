/*
 * Panel state in which only the progress bar shows and swipe refresh is disabled.
 */
package com.ixvolin.taskedin.presentation.screens.notification

object Loading: NotificationsPanelState()
