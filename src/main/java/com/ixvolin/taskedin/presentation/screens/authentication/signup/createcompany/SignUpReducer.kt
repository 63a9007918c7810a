/*
 * Switches to the Loading state, holding the CreateCompany action so CreateCompanyReducer can
 * rebuild Initial from those values.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

internal class SignUpReducer(private val action: Actions.CreateCompany) : (State) -> State {
    override fun invoke(currentState: State): State {
        return State.Loading(action)
    }
}
