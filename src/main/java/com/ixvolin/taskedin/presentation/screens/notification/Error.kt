/*
 * Panel state in which the fragment shows only the error view, with its try-again button.
 */
package com.ixvolin.taskedin.presentation.screens.notification

object Error: NotificationsPanelState()
