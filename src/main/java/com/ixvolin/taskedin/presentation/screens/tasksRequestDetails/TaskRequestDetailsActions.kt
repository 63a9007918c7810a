/*
 * Sealed set of requests for the task request details screen, so a `when` over it can be
 * exhaustive; loading, retry, refresh and approval carry a TaskReferenceId, and audio requests
 * carry the MediaPlayer to act on.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import android.media.MediaPlayer
import com.ixvolin.taskedin.domain.entities.TaskReferenceId

sealed class TaskRequestDetailsActions {
  data class Fetch(val taskId: TaskReferenceId) : TaskRequestDetailsActions()
  data class TryAgain(val taskId: TaskReferenceId) : TaskRequestDetailsActions()
  data class Refresh(val taskId: TaskReferenceId) : TaskRequestDetailsActions()
  /**
   * Singletons with no payload; they only pick which data set to show.
   */
  object SetToDosData : TaskRequestDetailsActions()
  object SetHistoryLogData : TaskRequestDetailsActions()
  data class PlayRecord(val player: MediaPlayer) : TaskRequestDetailsActions()
  data class StopRecord(val player: MediaPlayer) : TaskRequestDetailsActions()
  data class InitPlayer(val player: MediaPlayer) : TaskRequestDetailsActions()
  data class ApproveTask(val taskId: TaskReferenceId) : TaskRequestDetailsActions()
}
