/*
 * Exposes CreateCompanyStateMachine.onClearProfilePicture as a Function4 that is also marked as a
 * SuspendFunction, bound to one machine instance. The file-level suppression lets the class extend
 * kotlin.jvm.internal.FunctionReferenceImpl, which ordinary Kotlin code cannot reach. The
 * descriptor string names Actions$ClearProfilePicture as the first parameter, so it must match the
 * method's real signature.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound suspend reference to [CreateCompanyStateMachine.onClearProfilePicture], used as a FlowRedux handler. */
internal class OnClearProfilePictureReference(
    private val machine: CreateCompanyStateMachine,
) : FunctionReferenceImpl(
    4,
    machine,
    CreateCompanyStateMachine::class.java,
    "onClearProfilePicture",
    "onClearProfilePicture(Lcom/ixvolin/taskedin/presentation/screens/authentication/signup/createcompany/Actions${'$'}ClearProfilePicture;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), kotlin.jvm.functions.Function4<Actions.ClearProfilePicture, Function0<State>, SetState<State>, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    kotlin.coroutines.jvm.internal.SuspendFunction {
    /**
     * Forwards the ClearProfilePicture action, the state accessors and the continuation to the
     * bound machine unchanged. The return value may be the suspension marker rather than a result,
     * and the caller's coroutine machinery relies on receiving it untouched.
     */
    override operator fun invoke(
        action: Actions.ClearProfilePicture,
        getState: Function0<State>,
        setState: SetState<State>,
        continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
    ): Any? = machine.onClearProfilePicture(action, getState, setState, continuation)
}
