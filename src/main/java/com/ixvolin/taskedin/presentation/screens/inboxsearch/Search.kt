/*
 * Action carrying the search text; an empty text resets the search to InitialState.
 */
package com.ixvolin.taskedin.presentation.screens.inboxsearch

data class Search(val query: String) : InboxSearchAction()
