/*
 * Records the chosen employee-count option in the captured Initial state; the state given to
 * invoke is not read, and a non-Initial capture throws.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.ixvolin.taskedin.presentation.screens.noOfEmployee.NumberOfEmployee

internal class NoOfEmployeeReducer(
    private val state: State,
    private val value: NumberOfEmployee
) : (State) -> State {
    override fun invoke(state: State): State {
        return (this.state as State.Initial).copy(noOfEmployee = value)
    }
}
