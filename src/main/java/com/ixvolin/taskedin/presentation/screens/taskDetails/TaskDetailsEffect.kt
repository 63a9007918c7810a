/*
 * Lists one-off outputs for the task details screen: a toast or snackbar by string resource id, a
 * player to set up, a downloaded record to play, or navigating up.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import android.media.MediaPlayer
import android.net.Uri
import androidx.annotation.StringRes

sealed class TaskDetailsEffect {
    data class ShowToast(@StringRes val textRes: Int): TaskDetailsEffect()
    data class ShowSnakeBar(@StringRes val textRes: Int): TaskDetailsEffect()
    data class InitPlayer(val player: MediaPlayer): TaskDetailsEffect()
    data class PlayRecordAfterDownload(val uri: Uri): TaskDetailsEffect()
    object NavigateUp: TaskDetailsEffect()
}
