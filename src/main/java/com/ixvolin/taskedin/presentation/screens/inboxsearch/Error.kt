/*
 * Search state that carries a failure message, which may be null.
 */
package com.ixvolin.taskedin.presentation.screens.inboxsearch

data class Error(val message: String?) : InboxSearchState()
