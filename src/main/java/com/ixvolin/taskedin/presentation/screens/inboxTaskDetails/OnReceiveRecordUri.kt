/*
 * Wraps onReceiveRecordUri of one InboxDetailsStateMachine as a suspend function value. A received
 * android Uri can then be handed to the machine together with a state getter and a SetState.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import android.net.Uri
import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnReceiveRecordUri(private val machine: InboxDetailsStateMachine) :
    FunctionReferenceImpl(4, machine, InboxDetailsStateMachine::class.java, "onReceiveRecordUri", "onReceiveRecordUri(Landroid/net/Uri;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Uri, () -> InboxDetailsState, SetState<InboxDetailsState>) -> Unit {
    /**
     * The Uri, getter and setter reach the machine unchanged, and the call returns when the
     * machine's method returns.
     */
    override suspend fun invoke(uri: Uri, getState: () -> InboxDetailsState, setState: SetState<InboxDetailsState>) {
        return machine.onReceiveRecordUri(uri, getState, setState)
    }
}
