/*
 * Predicate that returns true only for an AnonymousSignUpState.Initial value and false for
 * anything else.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import kotlin.jvm.functions.Function1

@Suppress("ktlint")
internal object InitialStateMatcher :
    Function1<Any, Boolean> {
    override fun invoke(
        state: Any
    ): Boolean {
        return state is AnonymousSignUpState.Initial
    }
}
