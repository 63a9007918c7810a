/*
 * Wires the select-employees store through four stateless predicate objects, each matching one
 * state type by an is check. Invoke registers each predicate under inState together with a handler
 * class that receives this builder. The ResetState handler uses that builder to reach machine and
 * dispatch follow-up actions.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder

internal class SelectEmployeeStateMachineBuilder(
    val machine: SelectEmployeeStateMachine
) : (FlowReduxStoreBuilder<SelectEmployeesState, SelectEmployeesAction>) -> Unit {

    private object InStateCondition1 : (SelectEmployeesState) -> Boolean {
        override fun invoke(state: SelectEmployeesState) = state is Fetching
    }

    private object InStateCondition2 : (SelectEmployeesState) -> Boolean {
        override fun invoke(state: SelectEmployeesState) = state is Success
    }

    private object InStateCondition3 : (SelectEmployeesState) -> Boolean {
        override fun invoke(state: SelectEmployeesState) = state is InitialState
    }

    private object InStateCondition4 : (SelectEmployeesState) -> Boolean {
        override fun invoke(state: SelectEmployeesState) = state is ResetState
    }

    /**
     * The predicates and handlers are paired in a fixed order: Fetching with the first, Success
     * with the second, InitialState with the third and ResetState with the fourth, so renumbering
     * one side breaks the match.
     */
    override fun invoke(builder: FlowReduxStoreBuilder<SelectEmployeesState, SelectEmployeesAction>) {
        builder.inState(InStateCondition1, SelectEmployeeStateMachineInState1(this))
        builder.inState(InStateCondition2, SelectEmployeeStateMachineInState2(this))
        builder.inState(InStateCondition3, SelectEmployeeStateMachineInState3(this))
        builder.inState(InStateCondition4, SelectEmployeeStateMachineInState4(this))
    }
}
