/*
 * Runs the create-task screen as a state machine that starts in Loading, moves at once to Success,
 * and handles every edit in Success. Each handler reads a snapshot with getState, checks it is
 * Success, validates the input, and then either writes a copied state through setState or sends a
 * one-shot Effect such as a snackbar, picker, player or navigate-up. Date pickers send epoch
 * millis and time pickers complete the date stored just before, so a date must come before its
 * time. Saving a draft writes a DraftTask to the local draft source. Creating a task enqueues
 * WorkManager jobs: one upload per attachment and the voice record, chained before a single create
 * worker.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.work.ArrayCreatingInputMerger
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.data.source.local.IDraftLocalDataSource
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.data.workers.CreateTaskWorker
import com.ixvolin.taskedin.data.workers.UploadAttachmentWorker
import com.ixvolin.taskedin.domain.entities.DraftTask
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.EmployeeAvatar
import com.ixvolin.taskedin.domain.entities.EmployeeId
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.TaskDescription
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.TaskRepetitionType
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.presentation.getTranslatedDateTime
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.createTask.models.Attachment
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.Effects
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayRecordState
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayingState
import com.ixvolin.taskedin.presentation.screens.createTask.models.mapToAttachment
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

/**
 * All screen data lives in State, and this class keeps no mutable fields of its own. The context
 * serves content-resolver queries and WorkManager. A draftId of 0 starts a blank task, and any
 * other value is loaded from the draft source when Loading is entered.
 */
class CreateTaskStateMachine(
    private val context: Context,
    private val draftLocalDataSource: IDraftLocalDataSource,
    private val communication: Communication,
    private val draftId: Int,
    private val langLocalDataSource: LanguageLocalDataSource
) : StateMachine<State, CreateTaskActions, Effects>(
    State.Loading,
) {

    override fun clear(state: State) {
        super.clear(state)
    }
    /**
     * The spec is registered once at construction, so the state handlers exist before any action
     * is dispatched.
     */
    init {
        spec {
            // Loading handles only back presses and its own entry, so no other action is handled
            // by this spec until Success is reached.
            inState<State.Loading> {
                // In Loading, getState is not Success, so onBackPressed always navigates up here,
                // even when text was typed.
                on<CreateTaskActions.BackPressed> { action, getState, setState ->
                    onBackPressed(action, getState, setState)
                }
                // Loading is the initial state, so this runs as soon as the machine starts and
                // always ends in a Success state.
                onEnter { getState, setState ->
                    onEnterLoadingState(getState, setState)
                }
            }

            // The handlers below still re-check the state type, because each one reads a fresh
            // snapshot through getState.
            inState<State.Success> {
                // The employees picked and the expected time come back under these keys.
                collectWhileInState(communication.receiveList<EmployeeUi>(communicationKey)) { list, getState, setState ->
                    onEmployeesSelected(list, getState, setState)
                }
                // The minutes received here go through the same duration check as the
                // ExpectedTimeSelected action.
                collectWhileInState(communication.receive<Int>("EXPECTED_DURATION_KEY")) { minutes, getState, setState ->
                    onExpectedTimeSelected(minutes, getState, setState)
                }

                on<CreateTaskActions.BackPressed> { action, getState, setState ->
                    onBackPressed(action, getState, setState)
                }

                on<CreateTaskActions.EmployeesSelected> { action, getState, setState ->
                    onEmployeesSelected(action.selectedAssigneesList, getState, setState)
                }

                on<CreateTaskActions.ExpectedTimeSelected> { action, getState, setState ->
                    onExpectedTimeSelected(action.expectedTimeInMinutes, getState, setState)
                }

                on<CreateTaskActions.StartRecording> { action, getState, setState ->
                    onStartRecordingEvent(action, getState, setState)
                }

                on<CreateTaskActions.UpdateRecordTimer> { action, getState, setState ->
                    onUpdateRecordTimer(action, getState, setState)
                }

                on<CreateTaskActions.InitPlayer> { action, getState, setState ->
                    onInitPlayer(action, getState, setState)
                }

                on<CreateTaskActions.PlayRecord> { action, getState, setState ->
                    onPlayRecord(action, getState, setState)
                }

                on<CreateTaskActions.StopRecord> { action, getState, setState ->
                    onStopRecord(action, getState, setState)
                }

                on<CreateTaskActions.CancelRecordingEvent> { action, getState, setState ->
                    onCancelRecordingEvent(action, getState, setState)
                }

                on<CreateTaskActions.SaveRecordEvent> { action, getState, setState ->
                    onSaveRecordEvent(action, getState, setState)
                }

                on<CreateTaskActions.DeleteRecordEvent> { action, getState, setState ->
                    onDeleteRecordEvent(action, getState, setState)
                }

                on<CreateTaskActions.SetStartDate> { action, getState, setState ->
                    onSetStartDate(action, getState, setState)
                }

                on<CreateTaskActions.SetStartTime> { action, getState, setState ->
                    onSetStartTime(action, getState, setState)
                }

                on<CreateTaskActions.SetEndDate> { action, getState, setState ->
                    onSetEndDate(action, getState, setState)
                }

                on<CreateTaskActions.SetEndTime> { action, getState, setState ->
                    onSetEndTime(action, getState, setState)
                }

                on<CreateTaskActions.ChangeTaskPriority> { action, getState, setState ->
                    onChangeTaskPriority(action, getState, setState)
                }

                on<CreateTaskActions.ChangeRepeatState> { action, getState, setState ->
                    onChangeRepeatState(action, getState, setState)
                }

                on<CreateTaskActions.ChangeRepeatType> { action, getState, setState ->
                    onChangeRepeatType(action, getState, setState)
                }

                on<CreateTaskActions.SetRepeatEndDate> { action, getState, setState ->
                    onSetRepeatEndTime(action, getState, setState)
                }

                on<CreateTaskActions.AddAssignees> { action, getState, setState ->
                    onAddAssignees(action, getState, setState)
                }

                on<CreateTaskActions.DeleteAssignee> { action, getState, setState ->
                    onDeleteAssignees(action, getState, setState)
                }

                on<CreateTaskActions.PickAttachment> { action, getState, setState ->
                    onPickAttachments(action, getState, setState)
                }

                on<CreateTaskActions.AddAttachments> { action, getState, setState ->
                    onAddAttachments(action, getState, setState)
                }

                on<CreateTaskActions.DeleteAttachment> { action, getState, setState ->
                    onDeleteAttachment(action, getState, setState)
                }

                on<CreateTaskActions.AddToDoList> { action, getState, setState ->
                    onAddToDoList(action, getState, setState)
                }

                on<CreateTaskActions.DeleteToDoItem> { action, getState, setState ->
                    onDeleteToDoItem(action, getState, setState)
                }

                on<CreateTaskActions.SaveDraft> { action, getState, setState ->
                    onSaveDraft(action, getState, setState)
                }

                on<CreateTaskActions.SaveTaskClicked> { action, getState, setState ->
                    onCreateTask(action, getState, setState)
                }
            }
        }
    }

    /**
     * Decides whether leaving the screen needs a draft prompt. The prompt is only an effect, so
     * saving or discarding happens later through SaveDraft or navigation.
     */
    internal suspend fun onBackPressed(
        action: CreateTaskActions.BackPressed,
        getState: () -> State,
        setState: SetState<State>
    ) {
        // isNullOrEmpty treats null and "" alike, and both fields must be empty to skip the
        // prompt. For example, a title "a" with a null description still leads to the dialog.
        if (action.title.isNullOrEmpty() && action.description.isNullOrEmpty()) {
            dispatchEffect(Effects.NavigateUp)
        } else {
            // Only a Success state offers the draft dialog. Anywhere else the screen navigates up
            // even when text is present.
            if (getState() is State.Success) {
                dispatchEffect(Effects.ShowDraftDialog(action.title.toString(), action.description.toString()))
            } else {
                dispatchEffect(Effects.NavigateUp)
            }
        }
    }

    /**
     * A draftId of 0 gives a default Success without touching the draft source.
     */
    internal suspend fun onEnterLoadingState(getState: () -> State, setState: SetState<State>) {
        if (draftId == 0) {
            setState { State.Success() }
            return
        }
        // The draft's assignees are also turned into a parallel list of Int ids, because the state
        // keeps both the Employee objects and their ids. Only title, description, priority and
        // assignees are copied into the state.
        val task = draftLocalDataSource.get(draftId.toLong())
        val assigneesIds = mutableListOf<Int>()
        for (employee in task.assignees) {
            assigneesIds.add(employee.id.value.toInt())
        }
        setState {
            State.Success(
                title = task.title.title,
                desc = task.description.value,
                priority = task.priority,
                assigneesList = task.assignees,
                assigneesListIds = assigneesIds
            )
        }
    }

    /**
     * An empty selection is ignored, so it never clears the current assignees. A non-empty list is
     * re-dispatched as AddAssignees, so both the communication flow and the action share one
     * mapping path.
     */
    internal suspend fun onEmployeesSelected(
        employees: List<EmployeeUi>,
        getState: () -> State,
        setState: SetState<State>
    ) {
        if (employees.isNotEmpty()) {
            dispatch(CreateTaskActions.AddAssignees(employees))
        }
    }

    /**
     * Accepts an expected duration only when it fits between start and end. If either start or end
     * is unset, the duration is null, and the value is dropped with no message.
     */
    internal suspend fun onExpectedTimeSelected(
        expectedTimeInMinutes: Int,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        // The value is widened to Long so it can be compared with the Long returned by until.
        val expectedTimeInMinutesLongFormatted = expectedTimeInMinutes.toLong()
        if (state is State.Success) {
            // Whole minutes, truncated. For example, with start 10:00 and end 11:30 the duration
            // is 90, so 100 is rejected with a snackbar and 90 is stored.
            val taskDuration =
                state.endDateTime?.let { end -> state.startDateTime?.until(end, ChronoUnit.MINUTES) }
            taskDuration?.let {
                if (expectedTimeInMinutesLongFormatted > taskDuration) {
                    dispatchEffect(Effects.ShowSnackBar(R.string.expected_time_can_not_exceed_the_duration))
                } else {
                    setState { state.copy(expectedTime = expectedTimeInMinutesLongFormatted) }
                }
            }
        }
    }

    /**
     * The timer in the action is started before the state changes. The state then drops any
     * earlier record file and player, shows the recording UI and hides the record view.
     */
    internal suspend fun onStartRecordingEvent(
        action: CreateTaskActions.StartRecording,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Success) {
            action.timer.start()
            setState {
                state.copy(
                    playRecordState = null,
                    recordingVisibility = true,
                    recordFile = null,
                    recordViewVisibility = false
                )
            }
        }
    }

    /**
     * Copies each timer tick into the state and makes no other change.
     */
    internal suspend fun onUpdateRecordTimer(
        action: CreateTaskActions.UpdateRecordTimer,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Success) {
            setState {
                state.copy(
                    recordedTime = action.recordedTime,
                )
            }
        }
    }

    /**
     * Changes no state and only hands the player to the view as an effect.
     */
    internal suspend fun onInitPlayer(
        action: CreateTaskActions.InitPlayer,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Success) {
            dispatchEffect(Effects.InitPlayer(action.player))
        }
    }

    /**
     * Marks the record as playing with the given player and swaps the recording UI for the record
     * view.
     */
    internal suspend fun onPlayRecord(
        action: CreateTaskActions.PlayRecord,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Success) {
            setState {
                state.copy(
                    playRecordState = PlayRecordState(PlayingState.Play, action.player),
                    recordingVisibility = false,
                    recordViewVisibility = true,
                )
            }
        }
    }

    /**
     * Switches to Pause and hides the recording UI. It leaves recordViewVisibility and recordFile
     * unchanged.
     */
    internal suspend fun onStopRecord(
        action: CreateTaskActions.StopRecord,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Success) {
            setState {
                state.copy(
                    playRecordState = PlayRecordState(PlayingState.Pause, action.player),
                    recordingVisibility = false,
                )
            }
        }
    }

    /**
     * Resets the same four fields that onDeleteRecordEvent resets, dropping the file and player
     * and hiding both views.
     */
    internal suspend fun onCancelRecordingEvent(
        action: CreateTaskActions.CancelRecordingEvent,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Success) {
            setState {
                state.copy(
                    recordingVisibility = false,
                    playRecordState = null,
                    recordViewVisibility = false,
                    recordFile = null
                )
            }
        }
    }

    /**
     * Turns the recorded uri into an Attachment through analyzeVoiceRecordUri, which returns null
     * for a null uri. It sends InitPlayer before the state shows the record view paused on that
     * same player.
     */
    internal suspend fun onSaveRecordEvent(
        action: CreateTaskActions.SaveRecordEvent,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state !is State.Success) return
        val recordFile = analyzeVoiceRecordUri(action.recordUri)
        dispatchEffect(Effects.InitPlayer(action.player))

        setState {
            state.copy(
                recordViewVisibility = true,
                recordFile = recordFile,
                recordingVisibility = false,
                playRecordState = PlayRecordState(PlayingState.Pause, action.player),
            )
        }
    }

    internal suspend fun onDeleteRecordEvent(
        action: CreateTaskActions.DeleteRecordEvent,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Success) {
            setState {
                state.copy(
                    recordingVisibility = false,
                    playRecordState = null,
                    recordViewVisibility = false,
                    recordFile = null
                )
            }
        }
    }

    /**
     * Stores only the date and then asks for the time picker, so no start is valid until
     * onSetStartTime combines the two.
     */
    internal suspend fun onSetStartDate(
        action: CreateTaskActions.SetStartDate,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state !is State.Success) return

        // The millis are read in the system zone. For example, 0 millis in a zone five hours
        // behind UTC gives the date before the epoch day.
        val instant = Instant.ofEpochMilli(action.date).atZone(ZoneId.systemDefault())
        val date = instant.toLocalDate()

        setState { state.copy(startDate = date) }

        dispatchEffect(Effects.ShowStartTimePicker)
    }

    /**
     * Relies on startDate already set by onSetStartDate, because LocalDateTime.of needs a non-null
     * date.
     */
    internal suspend fun onSetStartTime(
        action: CreateTaskActions.SetStartTime,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state !is State.Success) return

        val selectedTime = LocalTime.of(action.hour, action.minute)
        val startDateTime = LocalDateTime.of(state.startDate, selectedTime)
        val now = LocalDateTime.now()

        // The checks run in order against the same now. With now at 14:00, 13:59 gives the
        // past-time snackbar, 14:05 gives the too-soon snackbar, and 14:09 is accepted because it
        // is not before now plus 9 minutes.
        when {
            startDateTime.isBefore(now) -> {
                dispatchEffect(Effects.ShowSnackBar(R.string.start_time_not_valid))
            }
            startDateTime.isBefore(now.plusMinutes(9L)) -> {
                dispatchEffect(
                    Effects.ShowSnackBar(R.string.start_task_time_not_after_10))
            }
            else -> {
                // A new start resets the end and repeat-end selections
                setState {
                    // An accepted start also becomes minimumEndDateTime, so the end picker cannot
                    // go earlier. The expected time is cleared because it was checked against the
                    // old duration.
                    state.copy(
                        startDateTime = startDateTime,
                        startDateTimeFormatted = getTranslatedDateTime(
                            langLocalDataSource.selectedLanguage,
                            startDateTime
                        ),
                        minimumEndDateTime = startDateTime,
                        endDate = null,
                        endDateTime = null,
                        endDateTimeFormatted = "",
                        expectedTime = null,
                        repeatEndDateTime = null,
                        repeatEndDateTimeFormatted = ""
                    )
                }
            }
        }
    }

    /**
     * Works like onSetStartDate for the end. The date alone is stored, and the end only becomes
     * valid in onSetEndTime.
     */
    internal suspend fun onSetEndDate(
        action: CreateTaskActions.SetEndDate,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state !is State.Success) return

        val instant = Instant.ofEpochMilli(action.date).atZone(ZoneId.systemDefault())
        val date = instant.toLocalDate()

        setState { state.copy(endDate = date) }

        dispatchEffect(Effects.ShowEndTimePicker)
    }

    /**
     * Needs both startDate-derived startDateTime and endDate. The end must be strictly more than
     * 10 whole minutes after the start, otherwise the end time is not applied.
     */
    internal suspend fun onSetEndTime(
        action: CreateTaskActions.SetEndTime,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state !is State.Success) return

        val selectedTime = LocalTime.of(action.hour, action.minute)
        val endDateTime = LocalDateTime.of(state.endDate, selectedTime)
        val startDateTime = state.startDateTime
        val minutesDiff = startDateTime?.until(endDateTime, ChronoUnit.MINUTES)

        // For example, with start 10:00 an end of 10:10 gives a diff of 10 and shows the toast,
        // while 10:11 is accepted. A missing start also leads to the toast.
        if (startDateTime != null && minutesDiff != null && minutesDiff > 10) {

            // The earliest allowed repeat end is one period of the current repeat type after the
            // new end, and it is null when the task is not repeated.
            val minRepeatedDate = when (state.repeatType) {
                TaskRepetitionType.DAILY -> endDateTime.plusDays(1)
                TaskRepetitionType.WEEKLY -> endDateTime.plusWeeks(1)
                TaskRepetitionType.MONTHLY -> endDateTime.plusMonths(1)
                TaskRepetitionType.YEARLY -> endDateTime.plusYears(1)
                TaskRepetitionType.NOT_REPEATED -> null
            }
            // Each flag is true when start to end spans less than one whole unit, which enables
            // that repeat option. For example, Monday 09:00 to Wednesday 09:00 gives days false,
            // while weeks, months and years are true.
            val days = (startDateTime.until(endDateTime, ChronoUnit.DAYS)) == 0L
            val weeks = (startDateTime.until(endDateTime, ChronoUnit.WEEKS)) == 0L
            val months = (startDateTime.until(endDateTime, ChronoUnit.MONTHS)) == 0L
            val years = (startDateTime.until(endDateTime, ChronoUnit.YEARS)) == 0L
            // Selects the smallest enabled period, so the example above selects the week chip.
            // When the span is one year or more, every flag is false and the year chip is still
            // selected through the else branch.
            val checkedRepeatTypeId = if (days)
                R.id.typeDayMatChip
            else if (weeks)
                R.id.typeWeekMatChip
            else if (months)
                R.id.typeMonthMatChip
            else
                R.id.typeYearMatChip

            // Expected time and repeat end are cleared because both were checked against the
            // previous end.
            setState {
                state.copy(
                    endDateTime = endDateTime,
                    endDateTimeFormatted = getTranslatedDateTime(
                        langLocalDataSource.selectedLanguage,
                        endDateTime
                    ),
                    expectedTime = null,
                    minimumRepeatEndDateTime = minRepeatedDate,
                    repeatEndDateTime = null,
                    repeatEndDateTimeFormatted = "",
                    isDayEnabled = days,
                    isWeekEnabled = weeks,
                    isMonthEnabled = months,
                    isYearEnabled = years,
                    selectedRepeatTypeResId = checkedRepeatTypeId,
                )
            }
        } else {
            // On rejection the previous endDateTime stays, but the endDate already stored by
            // onSetEndDate is not rolled back.
            dispatchEffect(Effects.ShowToast(R.string.end_date_not_valid))
        }
    }

    internal suspend fun onChangeTaskPriority(
        action: CreateTaskActions.ChangeTaskPriority,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Success) {
            setState { state.copy(priority = action.taskPriority) }
        }
    }

    internal suspend fun onChangeRepeatState(
        action: CreateTaskActions.ChangeRepeatState,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Success) {
            // Turning repeat off keeps repeatType and repeatEndDateTime. onCreateTask ignores them
            // while isRepeat is false.
            setState { state.copy(isRepeat = action.isRepeat) }
        }
    }

    /**
     * Recomputes minimumRepeatEndDateTime from the current end, and it is null when no end is set.
     * Any repeatEndDateTime already chosen is kept as it is.
     */
    internal suspend fun onChangeRepeatType(
        action: CreateTaskActions.ChangeRepeatType,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state !is State.Success) return

        val minRepeatedDate = when (action.repeatType) {
            TaskRepetitionType.DAILY -> state.endDateTime?.plusDays(1)
            TaskRepetitionType.WEEKLY -> state.endDateTime?.plusWeeks(1)
            TaskRepetitionType.MONTHLY -> state.endDateTime?.plusMonths(1)
            TaskRepetitionType.YEARLY -> state.endDateTime?.plusYears(1)
            TaskRepetitionType.NOT_REPEATED -> null
        }
        setState {
            state.copy(
                repeatType = action.repeatType,
                selectedRepeatTypeResId = action.selectedRepeatTypeResId,
                minimumRepeatEndDateTime = minRepeatedDate
            )
        }
    }

    /**
     * Builds the repeat end from the picked date and the end's time of day, falling back to
     * midnight. The value is only checked and stored when an end exists, and otherwise nothing
     * happens.
     */
    internal suspend fun onSetRepeatEndTime(
        action: CreateTaskActions.SetRepeatEndDate,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state !is State.Success) return

        val instant = Instant.ofEpochMilli(action.date).atZone(ZoneId.systemDefault())
        val selectedDate = instant.toLocalDate()
        val selectedTime = state.endDateTime?.toLocalTime()
        val selectedDateTime = LocalDateTime.of(selectedDate, selectedTime ?: LocalTime.MIDNIGHT)

        state.endDateTime?.let { endDateTime ->
            // Minimum gap in days between the task end and the repeat end
            val repeatTypeDeley = when (state.repeatType) {
                TaskRepetitionType.DAILY -> 1
                TaskRepetitionType.WEEKLY -> 7
                TaskRepetitionType.MONTHLY -> 30
                TaskRepetitionType.YEARLY -> 365
                TaskRepetitionType.NOT_REPEATED -> 0
            }
            // Uses fixed day counts rather than calendar months or years, unlike
            // minimumRepeatEndDateTime, which uses plusMonths and plusYears. For example, with a
            // MONTHLY end on day D at 18:00, D+29 is rejected and D+30 at 18:00 is accepted.
            if (selectedDateTime < endDateTime.plusDays(repeatTypeDeley.toLong())) {
                dispatchEffect(Effects.ShowSnackBar(R.string.repeat_end_date_not_valid))
            } else {
                setState {
                    state.copy(
                        repeatEndDateTime = selectedDateTime,
                        repeatEndDateTimeFormatted = getTranslatedDateTime(
                            langLocalDataSource.selectedLanguage,
                            selectedDateTime
                        )
                    )
                }
            }
        }
    }

    /**
     * Replaces the whole assignee list instead of adding to it. The id list is filled inside map
     * in the same order, and the avatar is null when the employee has no profile picture.
     */
    internal suspend fun onAddAssignees(
        action: CreateTaskActions.AddAssignees,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state !is State.Success) return

        val assigneesIds = mutableListOf<Int>()
        val assigneesList = action.assigneesList.map {
            assigneesIds.add(it.userId.id.toInt())
            Employee(
                EmployeeId(it.userId.id),
                EmployeeName(it.userName.name),
                if (it.profilePicUrl != null) EmployeeAvatar(it.profilePicUrl.imageUrl) else null
            )
        }
        setState { state.copy(assigneesList = assigneesList, assigneesListIds = assigneesIds) }
    }

    /**
     * Removes every entry with the assignee's id from both parallel lists, so the two stay
     * aligned.
     */
    internal suspend fun onDeleteAssignees(
        action: CreateTaskActions.DeleteAssignee,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Success) {
            setState {
                state.copy(
                    assigneesListIds = state.assigneesListIds.filterNot { it == action.assignee.id.value.toInt() },
                    assigneesList = state.assigneesList.filterNot { it.id == action.assignee.id },
                )
            }
        }
    }

    /**
     * Opens the picker only while there is room below attachmentsMaxCount. Otherwise it shows a
     * snackbar that receives the max count as its argument.
     */
    internal suspend fun onPickAttachments(
        action: CreateTaskActions.PickAttachment,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state !is State.Success) return

        if (state.attachmentsList.size < state.attachmentsMaxCount)
            dispatchEffect(Effects.ShowAttachmentPicker)
        else
            dispatchEffect(
                Effects.ShowSnackBar(
                    R.string.no_more_attachment_message,
                    state.attachmentsMaxCount
                )
            )
    }

    /**
     * Computes the free slots before adding. For example, with a max of 5 and 3 attached, picking
     * 4 leaves 2 free slots: at most 2 are added, and the partial-attach snackbar follows.
     */
    internal suspend fun onAddAttachments(
        action: CreateTaskActions.AddAttachments,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state !is State.Success) return

        val leftAttachments =
            state.attachmentsMaxCount - state.attachmentsList.size
        if (leftAttachments <= 0) {
            dispatchEffect(
                Effects.ShowSnackBar(
                    R.string.no_more_attachment_message
                )
            )
        } else {
            // analyzeAttachmentUri may also show its own snackbars for oversized or unreadable
            // files, before the state is set here.
            val attachmentsList = analyzeAttachmentUri(state, action.attachments)
            setState { state.copy(attachmentsList = attachmentsList) }

            if (action.attachments.size > leftAttachments) {
                dispatchEffect(Effects.ShowSnackBar(R.string.some_attachments_not_attached))
            }
        }
    }

    internal suspend fun onDeleteAttachment(
        action: CreateTaskActions.DeleteAttachment,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Success) {
            // Filters by equality, so every attachment equal to the one given is removed.
            val attachmentsList = state.attachmentsList.filter { it != action.attachment }
            setState { state.copy(attachmentsList = attachmentsList) }
        }
    }

    internal suspend fun onAddToDoList(
        action: CreateTaskActions.AddToDoList,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Success) {
            // Replaces the to-do list wholesale with the one the action carries.
            setState { state.copy(toDoList = action.toDoList) }
        }
    }

    internal suspend fun onDeleteToDoItem(
        action: CreateTaskActions.DeleteToDoItem,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Success) {
            setState {
                // MutableList.remove drops only the first equal item, so duplicates beyond the
                // first stay.
                state.copy(
                    toDoList = state.toDoList.toMutableList()
                        .apply { remove(action.toDo) })
            }
        }
    }

    /**
     * The id, title and description come from the action, and the to-do texts, priority and
     * assignees come from the state. Dates, repeat settings, attachments, the voice record and the
     * expected time are not put into the draft.
     */
    internal suspend fun onSaveDraft(
        action: CreateTaskActions.SaveDraft,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val snapshot = getState()
        if (snapshot !is State.Success) return

        val draftTask = DraftTask(
            id = TaskId(action.id),
            title = TaskTitle(action.title),
            description = TaskDescription(action.description),
            toDos = snapshot.toDoList.map { it.todoText.text },
            priority = snapshot.priority,
            assignees = snapshot.assigneesList
        )
        draftLocalDataSource.add(draftTask)
        dispatchEffect(Effects.NavigateUp)
    }

    /**
     * Enqueues background work and leaves the screen at once without waiting for the result. The
     * string keys in the Data builders are the only link to the workers' input, so renaming a key
     * changes what a worker receives.
     */
    internal suspend fun onCreateTask(
        action: CreateTaskActions.SaveTaskClicked,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val snapshot = getState()
        if (snapshot !is State.Success) return

        val toDoList = snapshot.toDoList.map { it.todoText.text }.toTypedArray()
        val assigneesIds = snapshot.assigneesList.map { it.id.value.toString() }.toTypedArray()
        // The period is NOT_REPEATED whenever repeat is off. The repeat end is sent as "" unless
        // repeat is on and a repeat end was chosen.
        val taskRepeatedPeriod = if (snapshot.isRepeat) snapshot.repeatType else TaskRepetitionType.NOT_REPEATED
        val taskEndTimeForRepeat = if (snapshot.repeatEndDateTime != null && snapshot.isRepeat)
            snapshot.repeatEndDateTime.getServerDate()
        else ""

        // An unset start or end is sent as "" by getServerDate, an unset expected time as -1, and
        // the draft id as text.
        val inputData: Data.Builder = Data.Builder()
            .putString("priority", snapshot.priority.name)
            .putString("taskRepeatedPeriod", taskRepeatedPeriod.name)
            .putString("endTimeForRepeat", taskEndTimeForRepeat)
            .putString("startDate", snapshot.startDateTime.getServerDate())
            .putString("endDate", snapshot.endDateTime.getServerDate())
            .putString("description", action.desc?.value)
            .putString("title", action.title.title)
            .putString("definitionOfDone", action.taskDefinitionOfDone?.value)
            .putLong("expectedTime", snapshot.expectedTime ?: -1L)
            .putBoolean("repeated", snapshot.isRepeat)
            .putStringArray("toDoList", toDoList)
            .putStringArray("assignees", assigneesIds)
            .putString("draftId", action.draftId.toString())

        // Both the upload requests and the create request wait for a network connection.
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val uploadWorkRequests: ArrayList<OneTimeWorkRequest> = arrayListOf()

        if (!snapshot.attachmentsList.isNullOrEmpty() || snapshot.recordFile != null) {
            // Each attachment is paired with whether it is the voice record
            val attachments: MutableList<Pair<Attachment, Boolean>> = mutableListOf()
            // Picked attachments come first and are flagged false, and the voice record is
            // appended last.
            snapshot.attachmentsList.onEach { attachments.add(Pair(it, false)) }

            if (snapshot.recordFile != null) attachments.add(Pair(snapshot.recordFile, true))

            for (attachment: Pair<Attachment, Boolean> in attachments) {
                val attachmentData = Data.Builder()

                attachmentData.putString("title", action.title.title)
                attachmentData.putString("startDate", snapshot.startDateTime.getServerDate())
                attachmentData.putString("uri", attachment.first.uri)
                attachmentData.putString("fileName", attachment.first.fileName)

                // The voice record is labelled "Voice", while other files pass on their MIME type.
                if (attachment.second) attachmentData.putString("attachmentType", "Voice")
                else attachmentData.putString("attachmentType", attachment.first.fileType)

                val oneTimeWorkRequest: OneTimeWorkRequest =
                    OneTimeWorkRequest.Builder(UploadAttachmentWorker::class.java)
                        .setInputData(attachmentData.build())
                        .setConstraints(constraints)
                        .addTag("UploadAttachment")
                        .build()

                uploadWorkRequests.add(oneTimeWorkRequest)
            }
            // With ArrayCreatingInputMerger, the create worker receives the outputs of all the
            // uploads it follows merged with its own input, with values under the same key
            // combined into arrays.
            val oneTimeWorkRequest: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(CreateTaskWorker::class.java)
                    .setConstraints(constraints)
                    .setInputMerger(ArrayCreatingInputMerger::class.java)
                    .setInputData(inputData.build())
                    .addTag("CreateTask")
                    .build()

            val workManager = WorkManager.getInstance(context)
            // beginWith lets the uploads run in parallel, and the create request runs only after
            // all of them have finished successfully.
            workManager.beginWith(uploadWorkRequests)
                .then(oneTimeWorkRequest)
                .enqueue()
        } else {
            // With nothing to upload, a single create request is enqueued on its own, without the
            // tag used in the chained branch.
            val oneTimeWorkRequest: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(CreateTaskWorker::class.java)
                    .setConstraints(constraints)
                    .setInputMerger(ArrayCreatingInputMerger::class.java)
                    .setInputData(inputData.build())
                    .build()

            val workManager = WorkManager.getInstance(context)
            workManager.enqueue(oneTimeWorkRequest)
        }

        // Navigation happens right after enqueueing, so a failed upload or create shows up only in
        // WorkManager, not on this screen.
        dispatchEffect(Effects.NavigateUp)
    }

    /**
     * Formats in the system zone with a +HHMM offset. For example, 09:30 in a +02:00 zone ends in
     * T09:30+0200, and null gives "".
     */
    private fun LocalDateTime?.getServerDate(): String {
        val date = this?.atZone(ZoneId.systemDefault())
        return if (date != null) date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmZZ")) else ""
    }

    /**
     * Reads the display name and size from the first row of the query result. The MIME type is
     * fixed to audio/mpeg, and the last argument to mapToAttachment is true, unlike the false
     * passed for picked files.
     */
    private fun analyzeVoiceRecordUri(uri: Uri?): Attachment? {
        lateinit var attachment: Attachment
        if (uri == null) return null

        context.contentResolver?.query(uri, null, null, null, null)?.use { cursor ->
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            cursor.moveToFirst()

            attachment = mapToAttachment(
                uri.toString(),
                cursor.getString(nameIndex),
                cursor.getLong(sizeIndex),
                "audio/mpeg",
                true
            )
        }

        return attachment
    }

    // Adds the picked uris to the current attachments until the max count is reached,
    // skipping files over the size limit
    private suspend fun analyzeAttachmentUri(
        snapshot: State.Success,
        attachments: List<Uri>
    ): List<Attachment> {

        // A set stops an equal attachment from being added twice. toMutableSet keeps insertion
        // order, so existing attachments stay first in the returned list.
        val newAttachmentsList: MutableSet<Attachment> = snapshot.attachmentsList.toMutableSet()

        for (attachmentUri in attachments) {
            // Once the max is reached, the remaining uris are skipped rather than ending the loop.
            if (newAttachmentsList.size >= snapshot.attachmentsMaxCount)
                continue

            try {
                // A null resolver or cursor skips this uri with no message.
                val cursor: Cursor =
                    context.contentResolver?.query(attachmentUri, null, null, null, null) ?: continue

                cursor.use {
                    // An empty cursor also skips the uri.
                    if (cursor.moveToFirst()) {
                        val fileName: String? =
                            cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        val typeIndex = cursor.getColumnIndex(MediaStore.MediaColumns.MIME_TYPE)
                        val fileSize: Long = cursor.getLong(sizeIndex)
                        val type = cursor.getString(typeIndex)

                        // The limit is in bytes, and the snackbar argument is whole megabytes by
                        // integer division, so 10,000,000 shows 10. An oversized file is left out,
                        // and the loop moves on to the next uri.
                        if (fileSize > snapshot.attachmentMaxSize) {
                            dispatchEffect(
                                Effects.ShowSnackBar(
                                    R.string.attachment_over_size_message,
                                    snapshot.attachmentMaxSize / 1000000
                                )
                            )
                        } else {
                            newAttachmentsList.add(
                                mapToAttachment(
                                    attachmentUri.toString(),
                                    fileName ?: "unknown ${attachmentUri.lastPathSegment}",
                                    fileSize,
                                    type,
                                    false
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // A failure on one uri reports the partial-attach snackbar and continues with the
                // next uri.
                e.printStackTrace()
                dispatchEffect(Effects.ShowSnackBar(R.string.some_attachments_not_attached))
            }
        }
        return newAttachmentsList.toList()
    }

}
