/*
 * Defines how the store reacts to actions while in ResetState, handling ResetState and
 * FetchWithPreSelected, both registered with the LATEST flat-map policy.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock
import com.dranolio.flowredux.dsl.SetState

internal class SelectEmployeeStateMachineInState4(
    private val builder: SelectEmployeeStateMachineBuilder
) : (InStateBuilderBlock<SelectEmployeesState, SelectEmployeesAction>) -> Unit {

    override fun invoke(block: InStateBuilderBlock<SelectEmployeesState, SelectEmployeesAction>) {
        // On ResetState the handler only constructs a ResetStateSideEffect; the action, the state
        // getter and the state setter are all ignored.
        val sideEffect: suspend (SelectEmployeesAction.ResetState, () -> SelectEmployeesState, SetState<SelectEmployeesState>) -> Unit =
            { _, _, _ ->
                ResetStateSideEffect()
            }
        block.on<SelectEmployeesAction.ResetState>(FlatMapPolicy.LATEST, sideEffect)
        // Clearing runs before the dispatch, so the copied action, carrying the same preselected
        // ids and selection type, reaches the machine only after ClearSelectionReducer has been
        // applied to the state.
        val sideEffect1: suspend (SelectEmployeesAction.FetchWithPreSelected, () -> SelectEmployeesState, SetState<SelectEmployeesState>) -> Unit =
            { action, _, reduceWith ->
                reduceWith { ClearSelectionReducer(it) }
                // Re-dispatch the same request once the state has been updated
                builder.machine.dispatch(
                    SelectEmployeesAction.FetchWithPreSelected(
                        preSelectedEmployeesIds = action.preSelectedEmployeesIds,
                        selectionType = action.selectionType
                    )
                )
            }
        block.on<SelectEmployeesAction.FetchWithPreSelected>(FlatMapPolicy.LATEST, sideEffect1)
    }
}
