/*
 * Wraps EmployeeSignUpStateMachine.onProfilePhotoCancelled as a function-reference object bound to
 * one state machine, so a ProfilePhotoCancelled action can be handed to it with the current-state
 * getter and setter.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

import com.dranolio.flowredux.dsl.SetState

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 4 is the action, getState and setState plus the Continuation that the signature string
 * ends with.
 */
internal class OnProfilePhotoCancelled(
    stateMachine: EmployeeSignUpStateMachine
) : FunctionReferenceImpl(
    4, stateMachine, EmployeeSignUpStateMachine::class.java, "onProfilePhotoCancelled",
    "onProfilePhotoCancelled(Lcom/ixvolin/taskedin/presentation/screens/authentication/signup/createuser/employee/EmployeeSignUpActions\$ProfilePhotoCancelled;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
) {
    /**
     * Casts the receiver back to the state machine and forwards the cancel action unchanged,
     * suspending until the handler returns.
     */
    suspend operator fun invoke(
        cancelled: EmployeeSignUpActions.ProfilePhotoCancelled,
        getState: () -> EmployeeSignUpState,
        setState: SetState<EmployeeSignUpState>
    ) {
        (receiver as EmployeeSignUpStateMachine).onProfilePhotoCancelled(cancelled, getState, setState)
    }
}
