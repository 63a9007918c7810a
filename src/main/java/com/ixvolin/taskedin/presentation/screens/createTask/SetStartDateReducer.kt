package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.State
import java.time.LocalDate

internal class SetStartDateReducer(
    private val state: State,
    private val startDate: LocalDate
) : (State) -> State {

    override fun invoke(st: State): State {
        // Stores startDate as given; no ordering against endDate is enforced here.
        return (state as State.Success).copy(
            startDate = startDate
        )
    }
}
