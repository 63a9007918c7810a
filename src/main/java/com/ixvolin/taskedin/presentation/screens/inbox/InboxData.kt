/*
 * Snapshot drawn by InboxController; totalCount defaults to 0, which hides the loading-more
 * footer.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import com.ixvolin.taskedin.presentation.screens.inbox.sort.InboxSortingFragment

data class InboxData(
    val tasks: List<TaskUi>,
    val currentSort: InboxSortingFragment.InboxSorting,
    val totalCount: Long = 0,
)
