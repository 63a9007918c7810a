/*
 * Exposes onToDosUpdated of the given InboxDetailsStateMachine as a suspend function value. It
 * takes TaskToDosData, a state getter and a SetState, and passes all three on to the machine.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and JVM signature strings must match the machine's method, with the continuation last.
 */
internal class OnToDosUpdated(private val machine: InboxDetailsStateMachine) :
    FunctionReferenceImpl(4, machine, InboxDetailsStateMachine::class.java, "onToDosUpdated", "onToDosUpdated(Lcom/ixvolin/taskedin/presentation/screens/tasksToDos/TaskToDosData;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (TaskToDosData, () -> InboxDetailsState, SetState<InboxDetailsState>) -> Unit {
    /**
     * The call suspends for as long as the machine's handler does.
     */
    override suspend fun invoke(data: TaskToDosData, getState: () -> InboxDetailsState, setState: SetState<InboxDetailsState>) {
        return machine.onToDosUpdated(data, getState, setState)
    }
}
