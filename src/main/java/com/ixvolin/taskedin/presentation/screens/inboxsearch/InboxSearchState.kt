/*
 * Declares an empty sealed base type for the inbox search screen's states.
 */
package com.ixvolin.taskedin.presentation.screens.inboxsearch

sealed class InboxSearchState {

}
