/*
 * Exposes onPlayRecord of a given TaskDetailsStateMachine as a bound function reference that
 * forwards a PlayRecord action and the state accessors.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to onPlayRecord of TaskDetailsStateMachine
 */
internal class OnPlayRecordReference(
    machine: TaskDetailsStateMachine
) : FunctionReferenceImpl(
        4,
        machine,
        TaskDetailsStateMachine::class.java,
        "onPlayRecord",
        "onPlayRecord(Lcom/ixvolin/taskedin/presentation/screens/taskDetails/TaskDetailsActions\$PlayRecord;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {
    /**
     * The descriptor string must match the JVM name and parameters of onPlayRecord, including the
     * trailing Continuation. invoke skips that lookup and calls the bound receiver directly.
     */
    suspend operator fun invoke(
        action: TaskDetailsActions.PlayRecord,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>
    ) {
        (receiver as TaskDetailsStateMachine).onPlayRecord(action, getState, setState)
    }
}
