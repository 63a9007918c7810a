/*
 * Turns AnonymousSignUpStateMachine.onProfilePhotoCaptured into a suspend function value taking
 * the ProfilePhotoCaptured action, a getter for the current AnonymousSignUpState and a SetState.
 * Each call forwards to the machine bound at construction.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import com.dranolio.flowredux.dsl.SetState

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 4 counts the three declared parameters plus the trailing Continuation in the signature
 * string; the $ in that string separates the nested action class from AnonymousSignUpActions.
 */
@Suppress("ktlint")
internal class ProfilePhotoCapturedHandler(machine: AnonymousSignUpStateMachine) : FunctionReferenceImpl(4, machine, AnonymousSignUpStateMachine::class.java, "onProfilePhotoCaptured", "onProfilePhotoCaptured(Lcom/ixvolin/taskedin/presentation/screens/authentication/signup/createuser/anonymous/AnonymousSignUpActions\$ProfilePhotoCaptured;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0), suspend (AnonymousSignUpActions.ProfilePhotoCaptured, Function0<AnonymousSignUpState>, SetState<AnonymousSignUpState>) -> Unit {
    /**
     * receiver holds the constructor's machine; arguments pass through in order and unchanged.
     */
    override suspend fun invoke(
        param1: AnonymousSignUpActions.ProfilePhotoCaptured,
        param2: Function0<AnonymousSignUpState>,
        param3: SetState<AnonymousSignUpState>,

        ) = (this.receiver as AnonymousSignUpStateMachine).onProfilePhotoCaptured(
        param1,
        param2,
        param3,
    )
}
