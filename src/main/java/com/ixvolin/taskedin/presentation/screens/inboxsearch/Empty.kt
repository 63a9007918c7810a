/*
 * Search state that carries no data, held as a single shared instance.
 */
package com.ixvolin.taskedin.presentation.screens.inboxsearch

object Empty : InboxSearchState()
