/*
 * Sealed set of one-off outcomes for the same screen: payload-free results for approve, reject and
 * forward, and data classes for a player, to-do data, errors and a downloaded record's Uri.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import android.media.MediaPlayer
import android.net.Uri
import com.ixvolin.taskedin.presentation.screens.tasksToDos.TaskToDosData

sealed class TaskRequestDetailsEffect {
  object TaskApprovedSuccessfully : TaskRequestDetailsEffect()
  object TaskRejectedSuccessfully : TaskRequestDetailsEffect()
  object TaskForwardSuccessfully : TaskRequestDetailsEffect()

  data class InitPlayer(val player: MediaPlayer) : TaskRequestDetailsEffect()

  data class UpdateToDosList(val toDosData: TaskToDosData) : TaskRequestDetailsEffect()
  /**
   * The message is nullable, so a handler needs a fallback text for null.
   */
  data class SomethingWentWrong(val errorMessage: String?) : TaskRequestDetailsEffect()
  /**
   * Carries an Android string resource id as an Int in place of literal text.
   */
  data class SomethingWentWrongTxtRes(val errorMsgTxtRes: Int) : TaskRequestDetailsEffect()
  data class PlayRecordAfterDownload(val uri: Uri) : TaskRequestDetailsEffect()
}
