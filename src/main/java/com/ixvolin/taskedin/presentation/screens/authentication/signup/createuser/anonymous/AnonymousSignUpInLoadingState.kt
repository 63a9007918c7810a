package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import com.dranolio.flowredux.dsl.InStateBuilderBlock

fun InStateBuilderBlock<AnonymousSignUpState, AnonymousSignUpActions>.anonymousSignUpInLoadingState(
    machine: AnonymousSignUpStateMachine,
) {
    // Runs every time the store enters Loading (set by onSignUp), not once per store.
    onEnter(block = machine::signUp)
}
