/*
 * Binds onRateUpdated of a TaskDetailsStateMachine into a function reference that receives a
 * TaskRate and the state accessors.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.domain.entities.TaskRate
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to onRateUpdated of TaskDetailsStateMachine
 */
internal class OnRateUpdatedReference(
    machine: TaskDetailsStateMachine
) : FunctionReferenceImpl(
        4,
        machine,
        TaskDetailsStateMachine::class.java,
        "onRateUpdated",
        "onRateUpdated-G_9_OP4(DLkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {
    /**
     * The descriptor names onRateUpdated with a suffix and D, a JVM double, as its first
     * parameter. That descriptor must keep matching the real method, while invoke itself passes
     * the TaskRate through unchanged.
     */
    suspend operator fun invoke(
        value: TaskRate,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>
    ) {
        (receiver as TaskDetailsStateMachine).onRateUpdated(value, getState, setState)
    }
}
