/*
 * Binds CreateCompanyStateMachine.onSelectFields as a suspend handler that takes
 * Actions.SelectFields. It has the same shape as the other handlers here: arity 4, a bound
 * machine, the owner class, the method name and a JVM descriptor. Renaming the method or the
 * Actions$SelectFields type requires updating the strings.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound suspend reference to [CreateCompanyStateMachine.onSelectFields], used as a FlowRedux handler. */
internal class OnSelectFieldsReference(
    private val machine: CreateCompanyStateMachine,
) : FunctionReferenceImpl(
    4,
    machine,
    CreateCompanyStateMachine::class.java,
    "onSelectFields",
    "onSelectFields(Lcom/ixvolin/taskedin/presentation/screens/authentication/signup/createcompany/Actions${'$'}SelectFields;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), kotlin.jvm.functions.Function4<Actions.SelectFields, Function0<State>, SetState<State>, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    kotlin.coroutines.jvm.internal.SuspendFunction {
    /**
     * Forwards the SelectFields action, both state functions and the continuation to the machine
     * in order. The Any? return can be the suspension marker.
     */
    override operator fun invoke(
        action: Actions.SelectFields,
        getState: Function0<State>,
        setState: SetState<State>,
        continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
    ): Any? = machine.onSelectFields(action, getState, setState, continuation)
}
