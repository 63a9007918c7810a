/*
 * Idle search state: the machine starts here and returns here on an empty query.
 */
package com.ixvolin.taskedin.presentation.screens.inboxsearch

object InitialState : InboxSearchState()
