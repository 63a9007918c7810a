/*
 * Replaces the selected company field categories with the given list, copied onto the Initial
 * state captured at construction rather than the state passed to invoke.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyCategoryUi

internal class CompanyFieldsReducer(
    private val state: State,
    private val value: List<CompanyCategoryUi>
) : (State) -> State {
    override fun invoke(state: State): State {
        return (this.state as State.Initial).copy(fields = value)
    }
}
