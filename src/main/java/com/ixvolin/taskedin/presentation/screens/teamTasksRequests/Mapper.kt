/*
 * Maps a domain task request to its UI model: a valid request copies title, state, and sender and
 * receiver name and avatar, with its date as the grouping key; an invalid one keeps only date and
 * id.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.ixvolin.taskedin.domain.entities.TaskRequest

fun TaskRequest.toTaskRequestUiModel(): TaskRequestUIModel{
    return when (this){
        is TaskRequest.Valid -> TaskRequestUIModel.Valid(
            groupedBy = date,
            taskId = id,
            taskTitle = title,
            senderImage = sender.avatar,
            senderName = sender.name,
            receiverImage = receiver.avatar,
            receiverName = receiver.name,
            requestState = requestState
            )
        is TaskRequest.Invalid -> TaskRequestUIModel.Invalid(date, id)
    }
}
