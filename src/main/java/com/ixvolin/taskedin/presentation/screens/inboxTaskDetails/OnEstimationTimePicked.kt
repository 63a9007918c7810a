/*
 * Exposes onEstimationTimePicked of the given InboxDetailsStateMachine as a suspend function
 * value. Other code can then call it with a picked Int time, a state getter and a SetState.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnEstimationTimePicked(private val machine: InboxDetailsStateMachine) :
    FunctionReferenceImpl(4, machine, InboxDetailsStateMachine::class.java, "onEstimationTimePicked", "onEstimationTimePicked(ILkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Int, () -> InboxDetailsState, SetState<InboxDetailsState>) -> Unit {
    /**
     * Each call goes straight to the machine, with the arguments passed on unchanged.
     */
    override suspend fun invoke(time: Int, getState: () -> InboxDetailsState, setState: SetState<InboxDetailsState>) {
        return machine.onEstimationTimePicked(time, getState, setState)
    }
}
