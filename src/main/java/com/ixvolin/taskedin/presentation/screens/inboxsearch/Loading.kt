/*
 * State set while the repository search for a non-empty query is running.
 */
package com.ixvolin.taskedin.presentation.screens.inboxsearch

object Loading : InboxSearchState()
