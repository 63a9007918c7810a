/*
 * Binds the monthly state machine to the StateViewModel base and starts the first refresh on
 * creation.
 */
package com.ixvolin.taskedin.presentation.screens.reports.monthly

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class MonthlyReportsViewModel(
    val machine: MonthlyStateMachine,
    val userId: String?,
) : StateViewModel<MonthlyReportsUiModel, MonthlyReportsUiEvents, Unit>(machine) {

    /**
     * Dispatches Refresh with userId, which may be null, when the view model is created, so no
     * caller must send it.
     */
    init {
        dispatch(MonthlyReportsUiEvents.Refresh(userId))
    }
}
