/*
 * Binds onProgressUpdated of a TaskDetailsStateMachine into a callable reference that takes a
 * TaskProgress value rather than an action, plus getState and setState.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.domain.entities.TaskProgress
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to onProgressUpdated of TaskDetailsStateMachine
 */
internal class OnProgressUpdatedReference(
    machine: TaskDetailsStateMachine
) : FunctionReferenceImpl(
        4,
        machine,
        TaskDetailsStateMachine::class.java,
        "onProgressUpdated",
        "onProgressUpdated(Lcom/ixvolin/taskedin/domain/entities/TaskProgress;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {
    /**
     * The four-parameter arity matches the descriptor: TaskProgress, the getState Function0,
     * SetState and Continuation. The call goes straight to the receiver, which the constructor
     * fixes as the machine.
     */
    suspend operator fun invoke(
        value: TaskProgress,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>,
    ) {
        (receiver as TaskDetailsStateMachine).onProgressUpdated(value, getState, setState)
    }
}
