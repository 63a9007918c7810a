/*
 * Sets up the anonymous sign-up store: handlers that apply in every state, plus a block for
 * Loading only, whose entry runs sign-up.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder
import com.ixvolin.taskedin.Communication

fun FlowReduxStoreBuilder<AnonymousSignUpState, AnonymousSignUpActions>.
        provideStateMachine(
    machine: AnonymousSignUpStateMachine,
    communicationFlow: Communication,
) {

    inState<AnonymousSignUpState> {
        // this@provideStateMachine is the outer store builder, not the receiver of the inState
        // block.
        anonymousSignUpInAnyState(this@provideStateMachine, machine, communicationFlow)
    }
    // Entering Loading starts the sign-up step.
    inState<AnonymousSignUpState.Loading> {
        anonymousSignUpInLoadingState(machine)
    }
}
