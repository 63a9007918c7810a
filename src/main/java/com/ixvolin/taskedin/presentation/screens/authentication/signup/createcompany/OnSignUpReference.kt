/*
 * Wraps CreateCompanyStateMachine.onSignUp as a bound suspend handler. Its action type is
 * Actions.CreateCompany, and the descriptor names Actions$CreateCompany to match, even though the
 * method is called onSignUp. The reference name, the descriptor and the Function4 type arguments
 * must all agree with that method.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound suspend reference to [CreateCompanyStateMachine.onSignUp], used as a FlowRedux handler. */
internal class OnSignUpReference(
    private val machine: CreateCompanyStateMachine,
) : FunctionReferenceImpl(
    4,
    machine,
    CreateCompanyStateMachine::class.java,
    "onSignUp",
    "onSignUp(Lcom/ixvolin/taskedin/presentation/screens/authentication/signup/createcompany/Actions${'$'}CreateCompany;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), kotlin.jvm.functions.Function4<Actions.CreateCompany, Function0<State>, SetState<State>, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    kotlin.coroutines.jvm.internal.SuspendFunction {
    /**
     * Delegates the CreateCompany action, the state getter, the setter and the continuation to
     * onSignUp. The result is returned unchanged so that a suspending call resumes properly.
     */
    override operator fun invoke(
        action: Actions.CreateCompany,
        getState: Function0<State>,
        setState: SetState<State>,
        continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
    ): Any? = machine.onSignUp(action, getState, setState, continuation)
}
