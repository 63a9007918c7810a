/*
 * Wraps the yearly state machine in a view model whose construction immediately dispatches a
 * refresh for the given user id.
 */
package com.ixvolin.taskedin.presentation.screens.reports.yearly

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class YearlyReportsViewModel(
    val machine: YearlyStateMachine,
    val userId: String?
) : StateViewModel<YearlyReportsUiModel, YearlyReportsUiEvents, Unit>(
    machine
) {

    init {
        dispatch(YearlyReportsUiEvents.Refresh(userId))
    }

}
