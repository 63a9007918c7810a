/*
 * Lists the reactions the screen is told to perform: a snackbar from a string resource, showing or
 * hiding loading, player setup, the actual-time dialog and picker, and playing a downloaded record
 * by Uri.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import android.media.MediaPlayer
import android.net.Uri

sealed class InboxDetailsEffect {
    data class ShowSnakeBar(val textRes: Int) : InboxDetailsEffect()
    object ShowLoading : InboxDetailsEffect()
    object HideLoading : InboxDetailsEffect()
    data class InitPlayer(val player: MediaPlayer) : InboxDetailsEffect()
    object ShowRequireActualTimeDialog : InboxDetailsEffect()
    object OpenActualTimePicker : InboxDetailsEffect()

    data class PlayRecordAfterDownload(val uri: Uri) : InboxDetailsEffect()
}
