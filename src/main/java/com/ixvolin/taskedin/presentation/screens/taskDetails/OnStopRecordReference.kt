/*
 * Represents onStopRecord of a specific TaskDetailsStateMachine as a bound callable reference that
 * handles StopRecord actions with access to the current state.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to onStopRecord of TaskDetailsStateMachine
 */
internal class OnStopRecordReference(
    machine: TaskDetailsStateMachine
) : FunctionReferenceImpl(
        4,
        machine,
        TaskDetailsStateMachine::class.java,
        "onStopRecord",
        "onStopRecord(Lcom/ixvolin/taskedin/presentation/screens/taskDetails/TaskDetailsActions\$StopRecord;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {
    /**
     * Arity 4 covers the StopRecord action, getState, setState and the Continuation added because
     * onStopRecord suspends. The receiver cast relies on the constructor binding the machine.
     */
    suspend operator fun invoke(
        action: TaskDetailsActions.StopRecord,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>
    ) {
        (receiver as TaskDetailsStateMachine).onStopRecord(action, getState, setState)
    }
}
