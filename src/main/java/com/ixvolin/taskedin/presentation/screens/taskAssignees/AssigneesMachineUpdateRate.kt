/*
 * Adapts the machine's updateAssigneeProgressAndRate method to a suspend handler that takes an
 * UpdateProgressAndRateDate action, a state getter and a state setter.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState
import com.ixvolin.taskedin.presentation.screens.taskDetails.UpdateProgressAndRateDate

internal class AssigneesMachineUpdateRate(private val machine: AssigneesMachine) :
    suspend (UpdateProgressAndRateDate, () -> TaskAssigneesState, SetState<TaskAssigneesState>) -> Unit {
    override suspend fun invoke(
        action: UpdateProgressAndRateDate,
        getState: () -> TaskAssigneesState,
        setState: SetState<TaskAssigneesState>
    ) {
        // All three arguments pass through unchanged, and the machine decides how the state is
        // updated.
        machine.updateAssigneeProgressAndRate(action, getState, setState)
    }
}
