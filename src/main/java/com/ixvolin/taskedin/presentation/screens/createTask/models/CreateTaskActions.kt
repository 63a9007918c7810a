/*
 * Defines every user or system event the create-task screen can send, as one closed set of action
 * types. Each subtype carries exactly the input its handler needs: dates, times, lists, picked
 * files, or live Android objects such as a MediaPlayer or CountDownTimer, which the receiver gets
 * already built.
 */
package com.ixvolin.taskedin.presentation.screens.createTask.models

import android.media.MediaPlayer
import android.net.Uri
import android.os.CountDownTimer
import android.text.Editable
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.TaskDefinitionOfDone
import com.ixvolin.taskedin.domain.entities.TaskDescription
import com.ixvolin.taskedin.domain.entities.TaskPriority
import com.ixvolin.taskedin.domain.entities.TaskRepetitionType
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.presentation.screens.createtasktodos.models.TodoUiModel
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi

/**
 * Sealed, so a when over these actions can be checked for exhaustiveness and a new subtype forces
 * every such when to handle it.
 */
sealed class CreateTaskActions {
    data class InitPlayer(val player: MediaPlayer) : CreateTaskActions()
    data class UpdateRecordTimer(val recordedTime: Long) : CreateTaskActions()
    data class StartRecording(val timer: CountDownTimer) : CreateTaskActions()
    /**
     * Singleton objects here and below carry no data; the event itself is the whole message.
     */
    object CancelRecordingEvent : CreateTaskActions()
    /**
     * recordUri is nullable, so the receiver must handle a save event that has no recording
     * location.
     */
    data class SaveRecordEvent(val recordUri: Uri?, val player: MediaPlayer) : CreateTaskActions()
    object DeleteRecordEvent : CreateTaskActions()
    data class SetStartDate(val date: Long) : CreateTaskActions()
    data class SetStartTime(val hour: Int, val minute: Int) : CreateTaskActions()
    data class SetEndDate(val date: Long) : CreateTaskActions()
    data class SetEndTime(val hour: Int, val minute: Int) : CreateTaskActions()
    data class ChangeTaskPriority(val taskPriority: TaskPriority) : CreateTaskActions()
    data class ChangeRepeatState(val isRepeat: Boolean) : CreateTaskActions()
    /**
     * Carries both the enum value and a resource id, so the receiver gets the chosen type and its
     * display resource together.
     */
    data class ChangeRepeatType(
        val repeatType: TaskRepetitionType,
        val selectedRepeatTypeResId: Int
    ) : CreateTaskActions()
    data class SetRepeatEndDate(val date: Long) : CreateTaskActions()
    data class EmployeesSelected(val selectedAssigneesList: List<EmployeeUi>) : CreateTaskActions()
    data class ExpectedTimeSelected(val expectedTimeInMinutes: Int) : CreateTaskActions()
    data class AddAssignees(val assigneesList: List<EmployeeUi>) : CreateTaskActions()
    /**
     * Removal takes the domain Employee, while adding takes EmployeeUi lists.
     */
    data class DeleteAssignee(val assignee: Employee) : CreateTaskActions()
    object PickAttachment : CreateTaskActions()
    data class AddAttachments(val attachments: List<Uri>) : CreateTaskActions()
    data class DeleteAttachment(val attachment: Attachment) : CreateTaskActions()
    data class AddToDoList(val toDoList: List<TodoUiModel>) : CreateTaskActions()
    data class DeleteToDoItem(val toDo: TodoUiModel) : CreateTaskActions()
    data class PlayRecord(val player: MediaPlayer) : CreateTaskActions()
    data class StopRecord(val player: MediaPlayer) : CreateTaskActions()
    /**
     * Takes plain strings, unlike SaveTaskClicked, which takes wrapped title and description types
     * and a nullable draftId.
     */
    data class SaveDraft(val id: Long, val title: String, val description: String) : CreateTaskActions()
    data class SaveTaskClicked(
        val title: TaskTitle,
        val taskDefinitionOfDone: TaskDefinitionOfDone?,
        val desc: TaskDescription?,
        val draftId: Long?,
    ) : CreateTaskActions()

    /**
     * Passes the raw, possibly null Editable contents of the title and description fields.
     */
    data class BackPressed(val title: Editable?, val description: Editable?) : CreateTaskActions()
}
