/*
 * Turns onReceiveRecordUri of one TaskDetailsStateMachine into a bound reference that delivers an
 * android.net.Uri along with getState and setState.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import android.net.Uri
import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to onReceiveRecordUri of TaskDetailsStateMachine
 */
internal class OnReceiveRecordUriReference(
    machine: TaskDetailsStateMachine
) : FunctionReferenceImpl(
        4,
        machine,
        TaskDetailsStateMachine::class.java,
        "onReceiveRecordUri",
        "onReceiveRecordUri(Landroid/net/Uri;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0
    ) {
    /**
     * invoke hands the Uri, getState and setState to the bound machine in the same order as the
     * descriptor, which lists Uri first and Continuation last.
     */
    suspend operator fun invoke(
        value: Uri,
        getState: () -> TaskDetailsState,
        setState: SetState<TaskDetailsState>
    ) {
        (receiver as TaskDetailsStateMachine).onReceiveRecordUri(value, getState, setState)
    }
}
