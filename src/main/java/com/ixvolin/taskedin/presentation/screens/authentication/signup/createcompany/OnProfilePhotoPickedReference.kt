/*
 * Provides CreateCompanyStateMachine.onProfilePhotoPicked as a bound suspend Function4 for
 * Actions.ProfilePhotoPicked. The suppressed visibility checks allow subclassing
 * FunctionReferenceImpl, whose arguments record the arity, receiver, owner, name and descriptor.
 * If the target method's parameters change, the Function4 type arguments, the invoke override and
 * this descriptor all have to change with it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound suspend reference to [CreateCompanyStateMachine.onProfilePhotoPicked], used as a FlowRedux handler. */
internal class OnProfilePhotoPickedReference(
    private val machine: CreateCompanyStateMachine,
) : FunctionReferenceImpl(
    4,
    machine,
    CreateCompanyStateMachine::class.java,
    "onProfilePhotoPicked",
    "onProfilePhotoPicked(Lcom/ixvolin/taskedin/presentation/screens/authentication/signup/createcompany/Actions${'$'}ProfilePhotoPicked;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), kotlin.jvm.functions.Function4<Actions.ProfilePhotoPicked, Function0<State>, SetState<State>, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    kotlin.coroutines.jvm.internal.SuspendFunction {
    /**
     * Passes the picked-photo action and the state accessors straight to the machine. The
     * continuation goes last, and the possibly suspended Any? result is returned without
     * inspection.
     */
    override operator fun invoke(
        action: Actions.ProfilePhotoPicked,
        getState: Function0<State>,
        setState: SetState<State>,
        continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
    ): Any? = machine.onProfilePhotoPicked(action, getState, setState, continuation)
}
