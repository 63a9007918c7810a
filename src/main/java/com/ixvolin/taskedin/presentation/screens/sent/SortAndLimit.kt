/*
 * Pairs a task group sorting choice with a limit so both travel as one value.
 */
package com.ixvolin.taskedin.presentation.screens.sent

import com.ixvolin.taskedin.domain.entities.Limit
import com.ixvolin.taskedin.presentation.screens.sent.sort.TaskGroupSortingFragment

internal data class SortAndLimit(
    val sort: TaskGroupSortingFragment.TaskGroupSorting,
    val limit: Limit
)
