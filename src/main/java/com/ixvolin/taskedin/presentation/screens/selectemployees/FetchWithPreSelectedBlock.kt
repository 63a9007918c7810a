package com.ixvolin.taskedin.presentation.screens.selectemployees

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.InStateBuilderBlock
import com.dranolio.flowredux.dsl.OnActionInStateSideEffectBuilder

/**
 * Side effect block for fetching employees with preselected items.
 * <p>
 * This class represents an side-effect block that handles the fetching of employees with preselected via the
 * [SelectEmployeesAction.FetchWithPreSelected] action. It delegates to the provided [SelectEmployeeStateMachine]
 * to perform the necessary operations.
 * <p>
 * @property machine The [SelectEmployeeStateMachine] used for state machine operations.
 */
private class FetchWithPreSelectedBlock(private val machine: SelectEmployeeStateMachine) :
    (InStateBuilderBlock<SelectEmployeesState, SelectEmployeesAction>) -> Unit {
    override fun invoke(block: InStateBuilderBlock<SelectEmployeesState, SelectEmployeesAction>) {
        // The effect runs only while block._isInState holds for the current state.
        block._inStateSideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(
                block._isInState,
                SelectEmployeesAction.FetchWithPreSelected::class,
                FlatMapPolicy.LATEST,
                machine::fetchWithPreSelected
            )
        )
    }
}
