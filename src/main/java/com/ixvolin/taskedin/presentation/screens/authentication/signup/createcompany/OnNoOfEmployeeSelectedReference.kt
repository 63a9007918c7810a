/*
 * Exposes CreateCompanyStateMachine.onNoOfEmployeeSelected as a suspend Function4 that is fixed to
 * one machine instance. The first argument is a NumberOfEmployee from the noOfEmployee package,
 * and the descriptor spells out that package path exactly. The file-level suppression is what
 * allows extending FunctionReferenceImpl and implementing the SuspendFunction marker.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.noOfEmployee.NumberOfEmployee
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound suspend reference to [CreateCompanyStateMachine.onNoOfEmployeeSelected], used as a FlowRedux handler. */
internal class OnNoOfEmployeeSelectedReference(
    private val machine: CreateCompanyStateMachine,
) : FunctionReferenceImpl(
    4,
    machine,
    CreateCompanyStateMachine::class.java,
    "onNoOfEmployeeSelected",
    "onNoOfEmployeeSelected(Lcom/ixvolin/taskedin/presentation/screens/noOfEmployee/NumberOfEmployee;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), kotlin.jvm.functions.Function4<NumberOfEmployee, Function0<State>, SetState<State>, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    kotlin.coroutines.jvm.internal.SuspendFunction {
    /**
     * Hands the NumberOfEmployee value, the state getter, the SetState and the continuation to the
     * bound machine. It returns whatever that call yields, including the suspension marker, so the
     * caller can resume correctly.
     */
    override operator fun invoke(
        employees: NumberOfEmployee,
        getState: Function0<State>,
        setState: SetState<State>,
        continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
    ): Any? = machine.onNoOfEmployeeSelected(employees, getState, setState, continuation)
}
