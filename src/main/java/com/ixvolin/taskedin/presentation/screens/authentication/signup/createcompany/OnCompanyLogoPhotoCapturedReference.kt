/*
 * Binds CreateCompanyStateMachine.onCompanyLogoPhotoCaptured into a Function4 marked as a
 * SuspendFunction, so it can be handed around as a suspend handler value. The type arguments fix
 * the action type to Actions.CompanyLogoPhotoCaptured and the state type to State. The descriptor
 * passed to the base class must keep matching that method.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound suspend reference to [CreateCompanyStateMachine.onCompanyLogoPhotoCaptured], used as a FlowRedux handler. */
internal class OnCompanyLogoPhotoCapturedReference(
    private val machine: CreateCompanyStateMachine,
) : FunctionReferenceImpl(
    4,
    machine,
    CreateCompanyStateMachine::class.java,
    "onCompanyLogoPhotoCaptured",
    "onCompanyLogoPhotoCaptured(Lcom/ixvolin/taskedin/presentation/screens/authentication/signup/createcompany/Actions${'$'}CompanyLogoPhotoCaptured;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), kotlin.jvm.functions.Function4<Actions.CompanyLogoPhotoCaptured, Function0<State>, SetState<State>, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    kotlin.coroutines.jvm.internal.SuspendFunction {
    /**
     * Forwards the captured-photo action and the state accessors unchanged, along with the
     * continuation that resumes the caller. The result is typed Any? because it may be the
     * suspension marker, not a finished Unit.
     */
    override operator fun invoke(
        action: Actions.CompanyLogoPhotoCaptured,
        getState: Function0<State>,
        setState: SetState<State>,
        continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
    ): Any? = machine.onCompanyLogoPhotoCaptured(action, getState, setState, continuation)
}
