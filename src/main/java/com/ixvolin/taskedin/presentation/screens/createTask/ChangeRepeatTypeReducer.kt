package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.State
import java.time.LocalDateTime

internal class ChangeRepeatTypeReducer(
    private val state: State,
    private val action: CreateTaskActions.ChangeRepeatType,
    private val minimumRepeatEndDate : LocalDateTime
) : (State) -> State {

    override fun invoke(st: State): State {
        // Resets repeatEndDateTime to minimumRepeatEndDate and blanks its display text, so an end picked
        // for the old repeat type is dropped.
        return (state as State.Success).copy(
            repeatType = action.repeatType,
            selectedRepeatTypeResId = action.selectedRepeatTypeResId,
            repeatEndDateTime = minimumRepeatEndDate,
            repeatEndDateTimeFormatted = ""
        )
    }
}
