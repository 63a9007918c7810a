package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.dranolio.flowredux.dsl.SetState
import kotlin.coroutines.Continuation

class CompanyDataUpdateStateUpdate(
    private val machine: EditCompanyProfileStateMachine,
    private val setState: SetState<EditCompanyState>,
    private val currentState: EditCompanyState
) : (EditCompanyState) -> EditCompanyState {
    override fun invoke(it: EditCompanyState): EditCompanyState {
        // Ends loading by clearing isUpdating on the captured state; the state argument is not
        // consulted.
        return (currentState as EditCompanyState.EditState).copy(isUpdating = false)
    }

}
