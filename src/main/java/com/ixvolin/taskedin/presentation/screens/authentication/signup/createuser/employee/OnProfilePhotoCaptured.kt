/*
 * Wraps EmployeeSignUpStateMachine.onProfilePhotoCaptured as a function-reference object bound to
 * one state machine, so a ProfilePhotoCaptured action reaches it with the current-state getter and
 * setter.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

import com.dranolio.flowredux.dsl.SetState

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 4 is the action, getState and setState plus the Continuation that the signature string
 * ends with.
 */
internal class OnProfilePhotoCaptured(
    stateMachine: EmployeeSignUpStateMachine
) : FunctionReferenceImpl(
    4, stateMachine, EmployeeSignUpStateMachine::class.java, "onProfilePhotoCaptured",
    "onProfilePhotoCaptured(Lcom/ixvolin/taskedin/presentation/screens/authentication/signup/createuser/employee/EmployeeSignUpActions\$ProfilePhotoCaptured;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
) {
    /**
     * Casts the receiver back to the state machine and passes the captured action on, suspending
     * until the handler returns.
     */
    suspend operator fun invoke(
        captured: EmployeeSignUpActions.ProfilePhotoCaptured,
        getState: () -> EmployeeSignUpState,
        setState: SetState<EmployeeSignUpState>
    ) {
        (receiver as EmployeeSignUpStateMachine).onProfilePhotoCaptured(captured, getState, setState)
    }
}
