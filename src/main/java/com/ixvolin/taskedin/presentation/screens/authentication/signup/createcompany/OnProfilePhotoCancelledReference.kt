/*
 * Wraps CreateCompanyStateMachine.onProfilePhotoCancelled as a bound suspend handler for
 * Actions.ProfilePhotoCancelled. The arity of 4 covers the action, the state getter, SetState and
 * the continuation. The owner, name and descriptor handed to FunctionReferenceImpl identify the
 * target method and must stay in step with it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.dranolio.flowredux.dsl.SetState
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound suspend reference to [CreateCompanyStateMachine.onProfilePhotoCancelled], used as a FlowRedux handler. */
internal class OnProfilePhotoCancelledReference(
    private val machine: CreateCompanyStateMachine,
) : FunctionReferenceImpl(
    4,
    machine,
    CreateCompanyStateMachine::class.java,
    "onProfilePhotoCancelled",
    "onProfilePhotoCancelled(Lcom/ixvolin/taskedin/presentation/screens/authentication/signup/createcompany/Actions${'$'}ProfilePhotoCancelled;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), kotlin.jvm.functions.Function4<Actions.ProfilePhotoCancelled, Function0<State>, SetState<State>, kotlin.coroutines.Continuation<kotlin.Unit>, Any?>,
    kotlin.coroutines.jvm.internal.SuspendFunction {
    /**
     * Delegates directly to the machine, forwarding every argument in order. Returning the raw
     * Any? lets a suspending target hand back the suspension marker instead of a finished result.
     */
    override operator fun invoke(
        action: Actions.ProfilePhotoCancelled,
        getState: Function0<State>,
        setState: SetState<State>,
        continuation: kotlin.coroutines.Continuation<kotlin.Unit>,
    ): Any? = machine.onProfilePhotoCancelled(action, getState, setState, continuation)
}
