/*
 * Pairs the chosen inbox sorting with a Limit so both travel together.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import com.ixvolin.taskedin.domain.entities.Limit
import com.ixvolin.taskedin.presentation.screens.inbox.sort.InboxSortingFragment

data class SortAndLimit(
    val sort: InboxSortingFragment.InboxSorting,
    val limit: Limit
)
