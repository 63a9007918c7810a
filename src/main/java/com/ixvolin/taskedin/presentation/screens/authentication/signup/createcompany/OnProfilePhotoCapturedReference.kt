/*
 * Turns CreateCompanyStateMachine.onProfilePhotoCaptured into a suspend function value that
 * carries its machine. Because it implements both Function4 and SuspendFunction, it can be called
 * with an explicit continuation as its last argument. The descriptor string lists
 * Actions$ProfilePhotoCaptured first and must keep matching the machine's method signature.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound suspend reference to [CreateCompanyStateMachine.onProfilePhotoCaptured], used as a FlowRedux handler. */
internal class OnProfilePhotoCapturedReference(
    private val machine: CreateCompanyStateMachine,
) : FunctionReferenceImpl(
    4,
    machine,
    CreateCompanyStateMachine::class.java,
    "onProfilePhotoCaptured",
    "onProfilePhotoCaptured(Lcom/ixvolin/taskedin/presentation/screens/authentication/signup/createcompany/Actions${'$'}ProfilePhotoCaptured;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), kotlin.jvm.functions.Function4<Actions.ProfilePhotoCaptured, Function0<State>, SetState<State>, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    kotlin.coroutines.jvm.internal.SuspendFunction {
    /**
     * Forwards the ProfilePhotoCaptured action with the state getter, the SetState and the
     * continuation, unchanged. The result is passed back untouched so that suspension and
     * resumption go through the supplied continuation.
     */
    override operator fun invoke(
        action: Actions.ProfilePhotoCaptured,
        getState: Function0<State>,
        setState: SetState<State>,
        continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
    ): Any? = machine.onProfilePhotoCaptured(action, getState, setState, continuation)
}
