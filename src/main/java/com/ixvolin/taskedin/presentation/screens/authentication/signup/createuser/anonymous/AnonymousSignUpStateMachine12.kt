package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import com.dranolio.flowredux.dsl.InStateBuilderBlock

fun InStateBuilderBlock<AnonymousSignUpState, AnonymousSignUpActions>.anonymousSignUpInInitialState(
    machine: AnonymousSignUpStateMachine,
) {
    // Runs every time the store enters Initial, not once per store.
    onEnter(block = machine::signUp)
}
