/*
 * Connects WeeklyStateMachine to a view model typed on the weekly reports state and events.
 */
package com.ixvolin.taskedin.presentation.screens.reports.weekly

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class WeeklyReportsViewModel(
    val machine: WeeklyStateMachine,
    val userId: String?,
) : StateViewModel<WeeklyReportsUiModel, WeeklyReportsUiEvents, Unit>(machine) {
    /**
     * Dispatches Refresh with userId at construction, so loading begins without any UI event.
     */
    init {
        dispatch(WeeklyReportsUiEvents.Refresh(userId))
    }
}
