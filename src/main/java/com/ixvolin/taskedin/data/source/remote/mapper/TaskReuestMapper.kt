/*
 * Builds TaskRequest values from a remote request object or from a Firestore query document, each
 * giving a pending request between an owner and an assignee. The object path returns null unless
 * every required field is present and both ids are positive. The document path returns null only
 * when the reference id or assigned date is absent, and otherwise falls back to an Invalid request
 * that lists the missing fields. Avatar paths become full addresses by prefixing a fixed base, and
 * an absent avatar stays null.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

import com.google.firebase.firestore.QueryDocumentSnapshot
import com.ixvolin.taskedin.data.source.remote.entites.RemoteTaskRequest
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.EmployeeAvatar
import com.ixvolin.taskedin.domain.entities.EmployeeId
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.TaskRequest
import com.ixvolin.taskedin.domain.entities.TaskRequestDate
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.presentation.screens.teamTasksRequests.TaskRequestState

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Ids of 0 or below are rejected like missing ones, so a request with userId 0 maps to null; the
 * avatars are optional and never affect the outcome.
 */
fun RemoteTaskRequest.toTaskRequest(): TaskRequest? {
    return if (id != null && id > 0L && title != null
        && owner != null && ownerName != null
        && userId != null && userId > 0L
        && userName != null
    ) {
        val id = TaskId(id)
        val title = TaskTitle(title = title)
        val requesterId = EmployeeId(owner)
        val requesterName = EmployeeName(ownerName)
        val requesterAvatar = ownerPic?.let {
            EmployeeAvatar("https://app.example${ownerPic}")
        }

        val requester = Employee(requesterId, requesterName, requesterAvatar)

        val assigneeId = EmployeeId(userId)
        val assigneeName = EmployeeName(userName)
        val assigneeAvatar = userPic?.let {
            EmployeeAvatar("https://app.example${userPic}")
        }
        val assignee = Employee(assigneeId, assigneeName, assigneeAvatar)
        // groupedBy is passed through unparsed as the request date.
        val requestDate = TaskRequestDate(groupedBy)

        // Every mapped request starts as Pending; nothing read from the remote data sets another
        // state.
        TaskRequest.Valid(
            date = requestDate,
            id = id,
            title = title,
            sender = requester,
            receiver = assignee,
            requestState = TaskRequestState.Pending
        )
    } else null
}

/**
 * Without a reference id or an assigned date the document is skipped entirely; any other missing
 * required field produces an Invalid request instead.
 */
fun QueryDocumentSnapshot.toTaskRequest(): TaskRequest? {
    val taskRefrenceId = getLong("TaskRefreanceId")
    if (taskRefrenceId != null) {

        val AssignedDate = getString("AssignedDate")
        if (AssignedDate != null) {
            val title = getString("Title")
            val OwnerId = getLong("OwnerId")
            val OwnerName = getString("OwnerName")
            val OwnerProfilePicture = getString("OwnerProfilePicture")

            val assigneeId = getLong("AssigneeId")
            val assigneeName = getString("AssigneeName")
            val assigneeAvatar = getString("AssigneeAvatar")


            // An unparsable date does not reject the document: the exception is printed and the
            // current time is used, so both results below always carry a date.
            val date: LocalDateTime = try {
                DateTimeFormatter.ISO_LOCAL_DATE_TIME.withZone(ZoneOffset.UTC).parse(AssignedDate, Instant::from)
                    ?.let {
                       LocalDateTime.ofInstant(it, ZoneId.systemDefault())
                    } ?: throw java.lang.IllegalArgumentException("Not Valid date: $AssignedDate")
            } catch (exception: java.lang.Exception) {
                exception.printStackTrace()
                LocalDateTime.now()
            }


            return if (title != null && OwnerId != null && OwnerName != null && assigneeId != null && assigneeName != null
            ) {
                val id = TaskId(taskRefrenceId)
                val title = TaskTitle(title = title)
                val requesterId = EmployeeId(OwnerId)
                val requesterName = EmployeeName(OwnerName)
                val requesterAvatar = OwnerProfilePicture?.let {
                    EmployeeAvatar("https://app.example${OwnerProfilePicture}")
                }

                val requester = Employee(requesterId, requesterName, requesterAvatar)

                val assigneeId = EmployeeId(assigneeId)
                val assigneeName = EmployeeName(assigneeName)
                val assigneeAvatar = assigneeAvatar?.let {
                    EmployeeAvatar("https://app.example${assigneeAvatar}")
                }
                val assignee = Employee(assigneeId, assigneeName, assigneeAvatar)
                val requestDate = TaskRequestDate(
                    date
                )

                TaskRequest.Valid(
                    date = requestDate,
                    id = id,
                    title = title,
                    sender = requester,
                    receiver = assignee,
                    requestState = TaskRequestState.Pending
                )
            } else {

                // Only the five required fields are checked, since the avatars are optional; the
                // Invalid request keeps just the id, the date and these reasons.
                val messages = mutableListOf<String>()
                if (title == null) messages.add("title is null")
                if (OwnerId == null) messages.add("OwnerId is null")
                if (OwnerName == null) messages.add("ownerName is null")
                if (assigneeId == null) messages.add("assigneeId is null")
                if (assigneeName == null) messages.add("assigneeName is null")
                TaskRequest.Invalid(
                    id = TaskId(taskRefrenceId),
                    date = TaskRequestDate(
                        date = date
                    ),
                    reasons = messages
                )
            }
        }
    }
    return null

}
