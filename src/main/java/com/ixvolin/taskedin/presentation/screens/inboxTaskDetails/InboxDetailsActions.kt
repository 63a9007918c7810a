/*
 * Lists the intents the inbox task details screen can send: loading, retrying or refreshing a task
 * by id, updating its progress, choosing to-do or history-log data, and controlling audio
 * playback.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import android.media.MediaPlayer
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.entities.TaskReferenceId

sealed class InboxDetailsActions {
    data class Fetch(val taskId: TaskReferenceId) : InboxDetailsActions()
    data class TryAgain(val taskId: TaskReferenceId) : InboxDetailsActions()
    data class Refresh(val taskId: TaskReferenceId) : InboxDetailsActions()
    data class UpdateProgress(
        val progress: TaskProgress,
        val taskReferenceId: TaskReferenceId
    ) : InboxDetailsActions()

    object SetToDosData : InboxDetailsActions()
    object SetHistoryLogData : InboxDetailsActions()
    /**
     * Player actions carry the MediaPlayer instance itself, so the receiver acts on the caller's
     * player object.
     */
    data class PlayRecord(val player: MediaPlayer) : InboxDetailsActions()
    data class StopRecord(val player: MediaPlayer) : InboxDetailsActions()

    data class InitPlayer(val player: MediaPlayer) : InboxDetailsActions()
}
