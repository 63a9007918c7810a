/*
 * Converts task requests between the domain TaskRequest and the LocalTaskRequest row. A Valid
 * request is flattened into columns for the task, both employees and the date, and its
 * TaskRequestState is split into a LocalRequestState name and an Action name. An Invalid request
 * keeps only the date and task id, and isValid tells the reader which branch to take.
 */
package com.ixvolin.taskedin.data.source.local.mapper

import com.ixvolin.taskedin.data.source.local.entites.LocalRequestState
import com.ixvolin.taskedin.data.source.local.entites.LocalTaskRequest
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.EmployeeAvatar
import com.ixvolin.taskedin.domain.entities.EmployeeId
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.TaskRequest
import com.ixvolin.taskedin.domain.entities.TaskRequestDate
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.Action
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestState

/**
 * actionType and requestState hold enum names. valueOf throws IllegalArgumentException for any
 * other string, so only rows with isValid set are parsed.
 */
fun LocalTaskRequest.toTaskRequest(): TaskRequest {
    return if (isValid) {
        // The action is parsed before the state, so even a PENDING row needs a legal Action name;
        // the writer stores NO_ACTION for that case.
        val enumAction = Action.valueOf(actionType)
        val enumRequestState = LocalRequestState.valueOf(requestState)
        // Employee ids are stored as Int and widened with toLong; a null image column gives a null
        // avatar.
        TaskRequest.Valid(
            date = TaskRequestDate(groupedBy),
            id = TaskId(taskId),
            title = TaskTitle(taskTitle),
            sender = Employee(
                id = EmployeeId(senderId.toLong()),
                name = EmployeeName(senderName),
                avatar = senderImage?.let { EmployeeAvatar(it) }
            ),
            receiver = Employee(
                id = EmployeeId(userId.toLong()),
                name = EmployeeName(userName),
                avatar = userImage?.let { EmployeeAvatar(it) }
            ),
            requestState = when (enumRequestState) {
                // PENDING discards the parsed action, so its stored value has no effect on the
                // result.
                LocalRequestState.PENDING -> TaskRequestState.Pending
                LocalRequestState.PERFORMING_ACTION ->
                    TaskRequestState.PerformingAction(
                        enumAction
                    )
                LocalRequestState.ACTION_TAKEN ->
                    TaskRequestState.ActionTaken(
                        enumAction
                    )
            }
        )
    } else {
        // Only groupedBy and taskId are read here; the placeholder columns written for invalid
        // requests are not parsed.
        TaskRequest.Invalid(
            TaskRequestDate(groupedBy),
            TaskId(taskId)
        )
    }
}

/**
 * Employee ids are narrowed from Long to Int with toInt, which keeps only the low 32 bits, so for
 * example 4294967297 is stored as 1.
 */
fun TaskRequest.toLocalTaskRequest() =
    when (this) {
        is TaskRequest.Valid -> {
            // Both vals are left unassigned here; Kotlin's definite-assignment check requires each
            // branch of the when below to set both exactly once.
            val action: String
            val state: String
            // Each branch maps one TaskRequestState kind to a pair of stored names.
            when (requestState) {
                is TaskRequestState.ActionTaken -> {
                    action = requestState.actionType.name
                    state = LocalRequestState.ACTION_TAKEN.name
                }
                // Pending is referenced as a single value, so it is matched by equality rather
                // than by a type check.
                TaskRequestState.Pending -> {
                    // NO_ACTION fills the action column so that the reader's Action.valueOf
                    // succeeds for pending rows.
                    action = Action.NO_ACTION.name
                    state = LocalRequestState.PENDING.name
                }
                is TaskRequestState.PerformingAction -> {
                    action = requestState.actionType.name
                    state = LocalRequestState.PERFORMING_ACTION.name
                }
            }
            // isManagerTakeAction is always written as false, whatever the request state.
            LocalTaskRequest(
                taskId = id.id,
                taskTitle = title.title,
                senderName = sender.name.value,
                senderId = sender.id.value.toInt(),
                senderImage = sender.avatar?.value,
                userId = receiver.id.value.toInt(),
                userName = receiver.name.value,
                groupedBy = date.date,
                userImage = receiver.avatar?.value,
                isValid = true,
                isManagerTakeAction = false,
                requestState = state,
                actionType = action
            )
        }
        is TaskRequest.Invalid ->
            LocalTaskRequest(
                taskId = id.id,
                taskTitle = "",
                senderName = "",
                senderId = -1,
                senderImage = "",
                userId = -1,
                userName = "",
                groupedBy = date.date,
                userImage = "",
                isValid = false,
                isManagerTakeAction = false,
                requestState = "",
                actionType = ""
            )
    }
