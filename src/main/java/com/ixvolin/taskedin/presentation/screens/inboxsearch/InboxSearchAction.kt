/*
 * Sealed base type for actions on the inbox search screen.
 */
package com.ixvolin.taskedin.presentation.screens.inboxsearch

sealed class InboxSearchAction
