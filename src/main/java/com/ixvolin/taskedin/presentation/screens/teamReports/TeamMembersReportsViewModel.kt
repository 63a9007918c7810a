/*
 * Binds the reports state machine to a view model and dispatches Fetch once on creation.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class TeamMembersReportsViewModel(
    machine: TeamReportsStateMachine
) : StateViewModel<TeamReportsState, TeamReportsActions, Unit>(machine) {

    init {
        dispatch(Fetch)
    }
}
