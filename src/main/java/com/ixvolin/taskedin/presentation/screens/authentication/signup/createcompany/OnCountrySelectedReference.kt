/*
 * Makes CreateCompanyStateMachine.onCountrySelected usable as a bound suspend handler whose first
 * argument is a Country value, not an Actions subtype. FunctionReferenceImpl takes the arity,
 * bound machine, owner class, method name and JVM descriptor. That descriptor names
 * com/ixvolin/taskedin/presentation/screens/countries/Country, so moving or renaming that type
 * requires updating it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.countries.Country
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound suspend reference to [CreateCompanyStateMachine.onCountrySelected], used as a FlowRedux handler. */
internal class OnCountrySelectedReference(
    private val machine: CreateCompanyStateMachine,
) : FunctionReferenceImpl(
    4,
    machine,
    CreateCompanyStateMachine::class.java,
    "onCountrySelected",
    "onCountrySelected(Lcom/ixvolin/taskedin/presentation/screens/countries/Country;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), kotlin.jvm.functions.Function4<Country, Function0<State>, SetState<State>, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    kotlin.coroutines.jvm.internal.SuspendFunction {
    /**
     * Passes the chosen Country, both state functions and the continuation to the machine in
     * declaration order. The unmodified Any? return keeps suspension working when the target
     * method suspends.
     */
    override operator fun invoke(
        country: Country,
        getState: Function0<State>,
        setState: SetState<State>,
        continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
    ): Any? = machine.onCountrySelected(country, getState, setState, continuation)
}
