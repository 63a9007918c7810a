/*
 * Registers the select-employees screen's action handlers inside one state-machine state. The
 * instance is passed as a function to an in-state builder block. Reset is handled inline. The
 * other five action types are forwarded by method reference to the injected machine, so their
 * logic lives there.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock

internal class InStateHandlers(
    private val machine: SelectEmployeeStateMachine,
) : (InStateBuilderBlock<SelectEmployeesState, SelectEmployeesAction>) -> Unit  {
    override fun invoke(it: InStateBuilderBlock<SelectEmployeesState, SelectEmployeesAction>) {
        with(it) {


            // The reset handler ignores both the action and the current state, so any state inside
            // this block is replaced with Loading.
            on<SelectEmployeesAction.ResetState>(FlatMapPolicy.LATEST) { _, _, setState ->
                setState { Loading }
            }

            on<SelectEmployeesAction.EmployeeClicked>(FlatMapPolicy.LATEST, machine::onEmployeeClicked)

            on<SelectEmployeesAction.DepartmentChecked>(FlatMapPolicy.LATEST, machine::onDepartmentChecked)

            on <SelectEmployeesAction.DepartmentClicked>(FlatMapPolicy.LATEST, machine::onDepartmentClicked)

            // Each method reference here must accept the same action, state-getter and setter
            // parameters that the inline reset lambda receives.
            on<SelectEmployeesAction.Save>(FlatMapPolicy.LATEST, machine::saveSelectedEmployees)

            on<SelectEmployeesAction.Search>(FlatMapPolicy.LATEST, machine::onSearch)

        }
    }
}
