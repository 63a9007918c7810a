/*
 * Result state with the query and its mapped tasks; the query lets an identical repeat search be
 * skipped.
 */
package com.ixvolin.taskedin.presentation.screens.inboxsearch

import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi

data class Success(val query: String, val tasks: List<TaskUi>) : InboxSearchState()
