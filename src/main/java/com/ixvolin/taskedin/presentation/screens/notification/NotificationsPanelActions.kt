/*
 * A sealed root type for the actions dispatched to the panel's view model.
 */
package com.ixvolin.taskedin.presentation.screens.notification

sealed class NotificationsPanelActions
