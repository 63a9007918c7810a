/*
 * Stores the given country in the Initial state captured at construction; the state passed to
 * invoke is not read, and a non-Initial capture throws.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.ixvolin.taskedin.presentation.screens.countries.Country

internal class CountryReducer(
    private val state: State,
    private val value: Country
) : (State) -> State {
    override fun invoke(state: State): State {
        return (this.state as State.Initial).copy(country = value)
    }
}
