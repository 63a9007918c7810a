/*
 * Wraps CreateCompanyStateMachine.onCompanyFieldsSelected as a bound suspend handler that takes a
 * list of CompanyCategoryUi. The descriptor records the first parameter only as java.util.List,
 * because generic element types are erased on the JVM. The name, owner and descriptor given here
 * describe the reference, so renaming or reshaping the target method means updating them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyCategoryUi
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound suspend reference to [CreateCompanyStateMachine.onCompanyFieldsSelected], used as a FlowRedux handler. */
internal class OnCompanyFieldsSelectedReference(
    private val machine: CreateCompanyStateMachine,
) : FunctionReferenceImpl(
    4,
    machine,
    CreateCompanyStateMachine::class.java,
    "onCompanyFieldsSelected",
    "onCompanyFieldsSelected(Ljava/util/List;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), kotlin.jvm.functions.Function4<List<CompanyCategoryUi>, Function0<State>, SetState<State>, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    kotlin.coroutines.jvm.internal.SuspendFunction {
    /**
     * Hands the selected field list over exactly as received, whether empty or not; any checks on
     * its contents belong to the machine method. The continuation rides along as the fourth
     * argument, and the possibly suspended result goes straight back.
     */
    override operator fun invoke(
        fields: List<CompanyCategoryUi>,
        getState: Function0<State>,
        setState: SetState<State>,
        continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
    ): Any? = machine.onCompanyFieldsSelected(fields, getState, setState, continuation)
}
