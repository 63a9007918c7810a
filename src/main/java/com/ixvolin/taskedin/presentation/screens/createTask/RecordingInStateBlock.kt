/*
 * Registers what the create-task store does while in State.Success. Two flows from the machine's
 * communication channel are collected in this state and handed to the machine: lists of
 * TaskRecordModel under the machine's communicationKey, and a Double read under a fixed key. Each
 * user action type then gets a handler that forwards to one CreateTaskStateMachine method. Some
 * handlers first read the current Success state to supply arguments. All handlers reach the
 * machine through the shared configurator, so they act on one machine instance and its state.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.dranolio.flowredux.dsl.InStateBuilderBlock
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions
import com.ixvolin.taskedin.presentation.screens.createTask.models.CreateTaskActions.*
import com.ixvolin.taskedin.presentation.screens.createTask.models.State

class RecordingInStateBlock(private val configurator: StoreConfigurator) :
    (InStateBuilderBlock<State, CreateTaskActions>) -> Unit {

    /**
     * Read through the configurator on every access instead of being stored, so this block always
     * uses the configurator's current machine.
     */
    private val machine: CreateTaskStateMachine
        get() = configurator.machine

    override fun invoke(builderBlock: InStateBuilderBlock<State, CreateTaskActions>) {

        // The collector is registered inside this state's builder block, so it is tied to
        // State.Success rather than running for the store's whole life.
        builderBlock.collectWhileInState(
            machine.communication.receiveList<TaskRecordModel>(machine.communicationKey)
        ) { taskRecordList, _, _ ->
            machine.receivedList(taskRecordList = taskRecordList)
        }

        // Unlike the list above, this stream uses a literal key, so the sender must publish under
        // exactly this string.
        builderBlock.collectWhileInState(
            machine.communication.receive<Double>("EXPECTED_DURATION_KEY")
        ) { duration, _, _ ->
            machine.expectedDuration(duration = duration)
        }

        // Each init call below registers handlers for one feature. Initial state handling lives in
        // InitialInState, so none of these run from State.Initial.
        builderBlock.initStartRecordingHandlers()

        builderBlock.initUpdateTimerHandler()

        builderBlock.initPlayRecordHandler()

        builderBlock.initStopRecordHandler()

        builderBlock.initCancelRecordEventHandler()

        builderBlock.initSaveRecordEventHandler()

        builderBlock.initDeleteRecordEventHandler()

        builderBlock.initSetStartDateHandler()

        builderBlock.initSetStartTimeHandler()

        builderBlock.initSetEndDateHandler()

        builderBlock.initSetEndTimeHandler()

        builderBlock.initChangePriorityHandler()

        builderBlock.initChangeRepeatStateHandler()

        builderBlock.initChangeRepeatTypeHandler()

        builderBlock.initSetRepeatEndDateHandler()

        builderBlock.initAddAssigneesHandler()

        builderBlock.initPickAttachmentHandler()

        builderBlock.initAddAttachmentsHandler()

        builderBlock.initDeleteAttachmentHandler()

        builderBlock.initAddToDoListHandler()

        builderBlock.initSaveDraftHandler()

        builderBlock.initSaveTaskConfirmedHandler()

        builderBlock.initBackPressedHandler()
    }

    /**
     * The recorder is created lazily and only when absent, so a repeated StartRecording reuses the
     * existing recorder instead of replacing it.
     */
    private fun InStateBuilderBlock<State, CreateTaskActions>.initStartRecordingHandlers() {
        onAction<StartRecording> { _, _, _ ->
            if (machine.audioRecorder == null) {
                machine.createAudioRecorder()
            }
            machine.startRecording()

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initUpdateTimerHandler() {
        onAction<UpdateRecordTimer> { action, _, _ ->
            machine.updateTimer(action)

        }
    }

    /**
     * Registers two actions: InitPlayer prepares playback, and PlayRecord starts it. The order in
     * which the UI sends them is left to the machine.
     */
    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initPlayRecordHandler() {
        onAction<InitPlayer> { _, _, _ ->

            machine.initPlayer()

        }
        onAction<PlayRecord> { _, _, _ ->

            machine.playRecordedAudio()

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initStopRecordHandler() {
        onAction<StopRecord> { _, _, _ ->

            machine.stopRecordedAudio()

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initCancelRecordEventHandler() {
        onAction<CancelRecordingEvent> { _, _, _ ->

            machine.cancelRecording()

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initSaveRecordEventHandler() {
        onAction<SaveRecordEvent> { _, _, _ ->

            machine.addToTaskRecordList()
        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initDeleteRecordEventHandler() {
        // The action's index picks which saved recording the machine removes.
        onAction<DeleteRecordEvent> { action, _, _ ->

            machine.deleteRecordedAudio(action.index)

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initSetStartDateHandler() {
        onAction<SetStartDate> { _, _, _ ->

            machine.setStartDate()

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initSetStartTimeHandler() {
        onAction<SetStartTime> { _, _, _ ->

            machine.setStartTime()

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initSetEndDateHandler() {
        onAction<SetEndDate> { _, _, _ ->

            machine.setEndDate()


        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initSetEndTimeHandler() {
        onAction<SetEndTime> { _, _, _ ->

            machine.setEndTime()

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initChangePriorityHandler() {
        // The action carries no value here. The machine receives the priority currently in state
        // and derives the next one from it. The cast relies on this block being registered for
        // State.Success.
        onAction<ChangeTaskPriority> { _, getState, _ ->

            machine.changeTaskPriority((getState() as State.Success).taskUiPriority)

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initChangeRepeatStateHandler() {
        // Same pattern as priority: the current repeatState is read from state and passed in, so
        // the toggle logic lives in the machine.
        onAction<ChangeRepeatState> { _, getState, _ ->

            machine.changeRepeatState((getState() as State.Success).repeatState)

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initChangeRepeatTypeHandler() {
        // Unlike the repeat-state toggle, the new repeat type comes from the action payload, not
        // from the current state.
        onAction<ChangeRepeatType> { action, _, _ ->

            machine.changeRepeatType(action.repeatType)

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initSetRepeatEndDateHandler() {
        onAction<SetRepeatEndDate> { _, _, _ ->

            machine.setRepeatEndDate()

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initAddAssigneesHandler() {
        onAction<AddAssignees> { _, _, _ ->

            machine.addAssignees()

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initPickAttachmentHandler() {
        onAction<PickAttachment> { _, _, _ ->

            machine.pickAttachment()

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initAddAttachmentsHandler() {
        onAction<AddAttachments> { _, _, _ ->

            machine.addSelectedAttachmentsToList()


        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initDeleteAttachmentHandler() {
        // The index from the action identifies which selected attachment to drop.
        onAction<DeleteAttachment> { action, _, _ ->

            machine.cancelSelectedAttachment(action.index)

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initAddToDoListHandler() {
        onAction<AddToDoList> { _, _, _ ->

            machine.addToToDoList()

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initSaveDraftHandler() {
        onAction<SaveDraft> { _, _, _ ->

            machine.saveTaskAsDraft()

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initSaveTaskConfirmedHandler() {

        // Title and description are taken from state at the moment of the click, so the saved task
        // reflects whatever text the state holds then.
        onAction<SaveTaskClicked> { _, getState, _ ->

            val state = getState() as State.Success
            machine.saveTask(state.taskTitle, state.taskDescription)

        }
    }

    private inline fun InStateBuilderBlock<State, CreateTaskActions>.initBackPressedHandler() {

        // The current shouldShowDiscardDraftSheet flag decides how the machine handles leaving the
        // screen. When true, a discard-draft sheet is requested instead of returning directly.
        onAction<BackPressed> { _, getState, _ ->

            machine.backToTaskList(
                showDiscardDraftSheet = (getState() as State.Success).shouldShowDiscardDraftSheet
            )

        }
    }
}
