package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.State
import java.time.LocalDate

internal class SetEndDateReducer(
    private val state: State,
    private val endDate: LocalDate
) : (State) -> State {

    override fun invoke(st: State): State {
        // Stores endDate as given; no check against startDate happens here.
        return (state as State.Success).copy(
            endDate = endDate
        )
    }
}
