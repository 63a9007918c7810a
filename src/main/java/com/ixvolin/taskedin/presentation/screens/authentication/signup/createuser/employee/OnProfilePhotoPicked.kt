/*
 * Wraps EmployeeSignUpStateMachine.onProfilePhotoPicked as a function-reference object bound to
 * one state machine, so a ProfilePhotoPicked action reaches it with the state getter and setter.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

import com.dranolio.flowredux.dsl.SetState

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 4 is the action, getState and setState plus the Continuation that the signature string
 * ends with.
 */
internal class OnProfilePhotoPicked(
    stateMachine: EmployeeSignUpStateMachine
) : FunctionReferenceImpl(
    4, stateMachine, EmployeeSignUpStateMachine::class.java, "onProfilePhotoPicked",
    "onProfilePhotoPicked(Lcom/ixvolin/taskedin/presentation/screens/authentication/signup/createuser/employee/EmployeeSignUpActions\$ProfilePhotoPicked;Lkotlin/jvm/functions/Function0;Lcom/dranolio/flowredux/dsl/SetState;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
) {
    /**
     * Casts the receiver back to the state machine and passes the picked action on, suspending
     * until the handler returns.
     */
    suspend operator fun invoke(
        picked: EmployeeSignUpActions.ProfilePhotoPicked,
        getState: () -> EmployeeSignUpState,
        setState: SetState<EmployeeSignUpState>
    ) {
        (receiver as EmployeeSignUpStateMachine).onProfilePhotoPicked(picked, getState, setState)
    }
}
