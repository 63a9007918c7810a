package com.ixvolin.taskedin.presentation.screens.selectemployees

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock
import com.dranolio.flowredux.dsl.OnActionInStateSideEffectBuilder

/**
 * Side effect block for handling the reset state and subsequent fetch operations in the select employee state machine.
 * <p>
 * This block defines the behavior for resetting the state of the screen to Loading
 * and then fetching employees with preselected items based on the [SelectEmployeesAction.FetchWithPreSelected] action.
 * It uses the provided [SelectEmployeeStateMachine] to dispatch the fetch.
 * <p>
 * @property machine The [SelectEmployeeStateMachine] used for state machine operations.
 */
private class ResetAndFetchBlock(private val machine: SelectEmployeeStateMachine) :
    (InStateBuilderBlock<SelectEmployeesState, SelectEmployeesAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<SelectEmployeesState, SelectEmployeesAction>) {
        // ResetState only moves to Loading; no fetch follows from this action alone.
        block._inStateSideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                block._isInState,
                SelectEmployeesAction.ResetState::class,
                FlatMapPolicy.LATEST
            ) { _, _, setState -> setState { Loading } }
        )
        // Loading is set before the dispatch, so the re-dispatched action is received with the
        // state already Loading.
        block._inStateSideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                block._isInState,
                SelectEmployeesAction.FetchWithPreSelected::class,
                FlatMapPolicy.LATEST
            ) { action, _, setState ->
                setState { Loading }
                // Builds a new action from the same ids and selection type rather than passing the
                // received instance on.
                machine.dispatch(SelectEmployeesAction.FetchWithPreSelected(action.preSelectedEmployeesIds,action.selectionType))
            }
        )
    }
}
