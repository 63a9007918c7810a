/*
 * Turns onProgressUpdated of one InboxDetailsStateMachine into a suspend function value that takes
 * a TaskProgress, a state getter and a SetState.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.domain.entities.TaskProgress
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 4 counts the three declared parameters plus the coroutine continuation that appears
 * last in the JVM signature string.
 */
internal class OnProgressUpdated(private val machine: InboxDetailsStateMachine) :
    FunctionReferenceImpl(4, machine, InboxDetailsStateMachine::class.java, "onProgressUpdated", "onProgressUpdated(Lcom/ixvolin/taskedin/domain/entities/TaskProgress;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (TaskProgress, () -> InboxDetailsState, SetState<InboxDetailsState>) -> Unit {
    /**
     * The arguments are forwarded in their original order.
     */
    override suspend fun invoke(progress: TaskProgress, getState: () -> InboxDetailsState, setState: SetState<InboxDetailsState>) {
        return machine.onProgressUpdated(progress, getState, setState)
    }
}
