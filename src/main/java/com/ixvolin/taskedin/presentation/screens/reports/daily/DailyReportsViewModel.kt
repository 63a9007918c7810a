/*
 * Binds the daily state machine to the screen and dispatches a Refresh on construction, passing
 * the user id through even when it is null.
 */
package com.ixvolin.taskedin.presentation.screens.reports.daily

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class DailyReportsViewModel(
    val machine: DailyStateMachine,
    val userId:String?
) : StateViewModel<DailyReportsUiModel, DailyReportsUiEvents, Unit>(machine) {

    init {
        // Send the initial Refresh event
        dispatch(DailyReportsUiEvents.Refresh(userId))
    }

}
