/*
 * Turns AnonymousSignUpStateMachine.onCountrySelected into a suspend function value, so that
 * method can be passed wherever a handler taking the chosen Country, a state getter and a SetState
 * is expected. Each call forwards to the machine given at construction.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.countries.Country

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 4 counts the three declared parameters plus the Continuation that the signature string
 * lists last.
 */
@Suppress("ktlint")
internal class CountrySelectionHandler(machine: AnonymousSignUpStateMachine) : FunctionReferenceImpl(4, machine, AnonymousSignUpStateMachine::class.java, "onCountrySelected", "onCountrySelected(Lcom/ixvolin/taskedin/presentation/screens/countries/Country;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (Country, Function0<AnonymousSignUpState>, SetState<AnonymousSignUpState>) -> Unit {
    /**
     * receiver holds the constructor's machine; the three arguments reach onCountrySelected in the
     * same order.
     */
    override suspend fun invoke(
        param1: Country,
        param2: Function0<AnonymousSignUpState>,
        param3: SetState<AnonymousSignUpState>,

        ) = (this.receiver as AnonymousSignUpStateMachine).onCountrySelected(
        param1,
        param2,
        param3,
    )
}
