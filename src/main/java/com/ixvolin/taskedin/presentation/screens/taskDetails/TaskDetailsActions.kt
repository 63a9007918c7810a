/*
 * Lists each input the task details screen can send: retrying or refreshing a task by its
 * reference id, loading to-do or history-log data, changing progress or rate, controlling a
 * MediaPlayer, stopping a repeat and sending updated data back.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import android.media.MediaPlayer
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.entities.TaskReferenceId

sealed class TaskDetailsActions {
    data class TryAgain(val taskId : TaskReferenceId) : TaskDetailsActions()
    data class Refresh(val taskId : TaskReferenceId) : TaskDetailsActions()
    object SetToDosData : TaskDetailsActions()
    object SetHistoryLogData : TaskDetailsActions()
    /**
     * Unlike UpdateRate, this carries the target task's reference id along with the new value.
     */
    data class UpdateProgress(val progress:TaskProgress,val taskReferenceId: TaskReferenceId) : TaskDetailsActions()
    data class UpdateRate(val rate: Float) : TaskDetailsActions()

    data class PlayRecord(val player: MediaPlayer) : TaskDetailsActions()
    data class StopRecord(val player: MediaPlayer) : TaskDetailsActions()
    data class InitPlayer(val player: MediaPlayer) : TaskDetailsActions()

    object StopRepeat : TaskDetailsActions()
    object SendUpdatedDataBack : TaskDetailsActions()
}
