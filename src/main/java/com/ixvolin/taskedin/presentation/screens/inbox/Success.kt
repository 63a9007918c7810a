/*
 * Inbox state holding the loaded data and a sort-changed flag, false by default.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

data class Success(
    val data: InboxData,
    val isSortChanged: Boolean = false,
    ) : InboxState()
