package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.ixvolin.taskedin.domain.entities.TaskRequest

fun TaskRequest.toTaskRequestUiModel(): TaskRequestUIModel{
    // Exhaustive over TaskRequest; Invalid keeps only date and id, dropping title, sender,
    // receiver and state.
    return when (this){
        is TaskRequest.Valid -> TaskRequestUIModel.Valid(
            date = date,
            taskId = id,
            title = title,
            senderAvatar = sender.avatar,
            senderName = sender.name,
            receiverAvatar = receiver.avatar,
            receiverName = receiver.name,
            taskState = requestState
            )
        is TaskRequest.Invalid -> TaskRequestUIModel.Invalid(date, id)
    }
}
