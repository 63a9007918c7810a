/*
 * Inbox state carrying a failure message, which may be null.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

data class Error(val message: String?) : InboxState()
