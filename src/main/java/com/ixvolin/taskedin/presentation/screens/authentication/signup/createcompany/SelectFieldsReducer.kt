/*
 * Replaces the selected company fields with those in a SelectFields action, copied onto the
 * captured Initial state.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

internal class SelectFieldsReducer(private val state: State, private val action: Actions.SelectFields) : (State) -> State {
    override fun invoke(currentState: State): State {
        return (state as State.Initial).copy(fields = action.fields)
    }
}
