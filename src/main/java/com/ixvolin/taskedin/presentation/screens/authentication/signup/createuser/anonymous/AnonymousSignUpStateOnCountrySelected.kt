/*
 * Copies an Initial state with the chosen country; any other state throws ClassCastException at
 * the cast.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import com.ixvolin.taskedin.presentation.screens.countries.Country

fun AnonymousSignUpState.onCountrySelected(country: Country): AnonymousSignUpState {
    return (this as AnonymousSignUpState.Initial).copy(
        country = country,
    )
}
