/*
 * Runs the select-employees state machine and checks whether the current selection differs from
 * the ids the screen started with.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class SelectEmployeesViewModel(machine: SelectEmployeeStateMachine) :
    StateViewModel<SelectEmployeesState, SelectEmployeesAction, Unit>(machine) {

    fun isEmployeesEdited(preSelectedEmployeesIds: IntArray): Boolean {
        val success = currentState() as? Success
        success?.let {
            // A size difference alone counts as edited; otherwise each selected id must be in the
            // array, so [1,2] against selected 1 and 3 returns true at 3. A state other than
            // Success returns false.
            if (success.selectedEmployeesList.size != preSelectedEmployeesIds.size) return true
            else {
                success.selectedEmployeesList.forEach {
                    if (!preSelectedEmployeesIds.contains(it.userId.id.toInt())) {
                        return true
                    }
                }
            }

        }

        return false
    }
}
