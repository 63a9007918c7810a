/*
 * Holds whether the sort panel is open and which sent tab is active.
 */
package com.ixvolin.taskedin.presentation.screens.sent

data class SentSortState(
    val openSort: Boolean,
    val currentTab: SentTabs,
)
