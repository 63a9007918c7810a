/*
 * Wraps onActualTimePicked of one InboxDetailsStateMachine as a suspend function value. It can
 * then be given wherever a handler is expected that takes an Int time, a state getter and a
 * SetState.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnActualTimePicked(private val machine: InboxDetailsStateMachine) :
    FunctionReferenceImpl(4, machine, InboxDetailsStateMachine::class.java, "onActualTimePicked", "onActualTimePicked(ILkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Int, () -> InboxDetailsState, SetState<InboxDetailsState>) -> Unit {
    /**
     * The time, getter and setter are passed on unchanged and in the same order.
     */
    override suspend fun invoke(time: Int, getState: () -> InboxDetailsState, setState: SetState<InboxDetailsState>) {
        return machine.onActualTimePicked(time, getState, setState)
    }
}
