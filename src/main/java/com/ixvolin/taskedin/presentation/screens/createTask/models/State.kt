package com.ixvolin.taskedin.presentation.screens.createTask.models

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.TaskPriority
import com.ixvolin.taskedin.domain.entities.TaskRepetitionType
import com.ixvolin.taskedin.presentation.screens.createtasktodos.models.TodoUiModel
import java.time.LocalDate
import java.time.LocalDateTime

/**
 * Sealed, so a when over State can list its subclasses exhaustively without an else branch.
 */
sealed class State {
    /**
     * A singleton with no fields, so every Loading compares equal.
     */
    object Loading : State()

    data class Success(
        val title: String? = null,
        val desc: String? = null,
        val startDate: LocalDate? = null,
        val startDateTime: LocalDateTime? = null,
        val startDateTimeFormatted: String = "",
        val minimumEndDateTime: LocalDateTime? = null,
        val endDate: LocalDate? = null,
        val endDateTime: LocalDateTime? = null,
        val endDateTimeFormatted: String = "",
        val expectedTime: Long? = null,
        val minimumRepeatEndDateTime: LocalDateTime? = null,
        val repeatEndDateTime: LocalDateTime? = null,
        val repeatEndDateTimeFormatted: String = "",
        val priority: TaskPriority = TaskPriority.NORMAL,
        val isRepeat: Boolean = false,
        val repeatType: TaskRepetitionType = TaskRepetitionType.DAILY,
        val assigneesList: List<Employee> = emptyList(),
        val assigneesListIds: List<Int> = emptyList(),
        val attachmentsList: List<Attachment> = emptyList(),
        val toDoList: List<TodoUiModel> = emptyList(),
        val isDayEnabled: Boolean = true,
        val isWeekEnabled: Boolean = true,
        val isYearEnabled: Boolean = true,
        val isMonthEnabled: Boolean = true,

        val selectedRepeatTypeResId: Int = R.id.typeDayMatChip,

        val recordingVisibility: Boolean = false,
        val recordButtonVisibility: Boolean = true,
        val recordedTime: Long = 0L,
        val playRecordState: PlayRecordState? = null,
        val recordFile: Attachment? = null,
        val recordViewVisibility: Boolean = false,

        ) : State() {

        // Declared in the body rather than the constructor, these three limits are left out of
        // equals, hashCode, toString and copy, and every instance holds the same values.
        val minimumStartTimeFromNow = 10
        val attachmentsMaxCount = 4
        val attachmentMaxSize = 5_000_000L


    }
}
