/*
 * Provides CreateCompanyStateMachine.onCompanyLogoPhotoCancelled as a suspend function value over
 * one fixed machine. It reports arity 4 because the hidden continuation counts as a parameter. The
 * generic types on Function4 must agree with the descriptor string, which lists
 * Actions$CompanyLogoPhotoCancelled, Function0, SetState and Continuation, in that order, and
 * returns Object.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound suspend reference to [CreateCompanyStateMachine.onCompanyLogoPhotoCancelled], used as a FlowRedux handler. */
internal class OnCompanyLogoPhotoCancelledReference(
    private val machine: CreateCompanyStateMachine,
) : FunctionReferenceImpl(
    4,
    machine,
    CreateCompanyStateMachine::class.java,
    "onCompanyLogoPhotoCancelled",
    "onCompanyLogoPhotoCancelled(Lcom/ixvolin/taskedin/presentation/screens/authentication/signup/createcompany/Actions${'$'}CompanyLogoPhotoCancelled;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), kotlin.jvm.functions.Function4<Actions.CompanyLogoPhotoCancelled, Function0<State>, SetState<State>, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    kotlin.coroutines.jvm.internal.SuspendFunction {
    /**
     * Calls straight through to the machine with the cancel action, the state getter and setter,
     * and the continuation. It adds no logic, so the handler behaves exactly as if the method
     * itself were referenced.
     */
    override operator fun invoke(
        action: Actions.CompanyLogoPhotoCancelled,
        getState: Function0<State>,
        setState: SetState<State>,
        continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
    ): Any? = machine.onCompanyLogoPhotoCancelled(action, getState, setState, continuation)
}
