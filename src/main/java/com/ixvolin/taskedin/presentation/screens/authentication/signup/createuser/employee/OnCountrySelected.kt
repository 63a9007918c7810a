/*
 * Wraps EmployeeSignUpStateMachine.onCountrySelected as a function-reference object bound to one
 * state machine, so a chosen Country reaches it with the state getter and setter.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.countries.Country

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 4 is country, getState and setState plus the trailing Continuation in the signature.
 */
internal class OnCountrySelected(
    stateMachine: EmployeeSignUpStateMachine
) : FunctionReferenceImpl(
    4, stateMachine, EmployeeSignUpStateMachine::class.java, "onCountrySelected",
    "onCountrySelected(Lcom/ixvolin/taskedin/presentation/screens/countries/Country;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
) {
    /**
     * Casts the receiver back to the state machine and forwards the arguments, suspending until
     * onCountrySelected finishes.
     */
    suspend operator fun invoke(
        country: Country,
        getState: () -> EmployeeSignUpState,
        setState: SetState<EmployeeSignUpState>
    ) {
        (receiver as EmployeeSignUpStateMachine).onCountrySelected(country, getState, setState)
    }
}
