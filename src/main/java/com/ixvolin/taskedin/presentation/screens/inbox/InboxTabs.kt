/*
 * Lists the four inbox tabs in the same order as the pager pages.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

enum class InboxTabs {
    NEW, IN_PROGRESS, COMPLETED, ENDED
}
