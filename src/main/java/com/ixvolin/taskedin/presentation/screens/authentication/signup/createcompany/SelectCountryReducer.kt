/*
 * Sets the country taken from a SelectCountry action on the captured Initial state, leaving every
 * other field as it was.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

internal class SelectCountryReducer(private val state: State, private val action: Actions.SelectCountry) : (State) -> State {
    override fun invoke(currentState: State): State {
        return (state as State.Initial).copy(country = action.country)
    }
}
