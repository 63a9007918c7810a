package com.ixvolin.taskedin.presentation.screens.taskDetails

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.ActionOnProgress
import java.io.IOException

class TaskDetailsViewModel(
    private val context: Context,
    machine: TaskDetailsStateMachine
) : StateViewModel<TaskDetailsState, TaskDetailsActions, TaskDetailsEffect>(machine) {

    lateinit var player: MediaPlayer
    var isPlayerInitialized = false

    /**
     * To-do editing is allowed only for a loaded task whose pending action is UpdateProgress.
     */
    fun isToDoEditingAllowed(): Boolean =
        currentState().let { state ->
            state is TaskDetailsState.Success &&
                    state.taskDetails.actionOnProgress is ActionOnProgress.UpdateProgress
        }

    private fun initPlayer(recordUri: Uri?) {
        recordUri?.let { uri ->
            player = MediaPlayer().apply {
                try {
                    val afd: ParcelFileDescriptor? = context.contentResolver.openFileDescriptor(uri, "r")
                    setDataSource(afd?.fileDescriptor)
                    setOnCompletionListener {
                        // StopRecord is also dispatched when playback reaches the end.
                        dispatch(TaskDetailsActions.StopRecord(it))
                    }
                    prepare()
                } catch (e: IOException) {
                    // The player is kept even when the record can't be opened or prepared
                }
            }
            // This flag is set even when opening or preparing the record failed, so later calls
            // toggle that player instead of building a new one.
            isPlayerInitialized = true
        }
        dispatch(TaskDetailsActions.InitPlayer(player))
        // The first call both creates the player and starts playback.
        playPause()
    }

    private fun playPause() {
        if (player.isPlaying) {
            dispatch(TaskDetailsActions.StopRecord(player))
            pause()
        } else {
            play()
            dispatch(TaskDetailsActions.PlayRecord(player))
        }
    }

    private fun play() {
        player.start()
    }

    private fun pause() {
        player.pause()
    }

    /**
     * Only the first call uses uri; later calls toggle the existing player whatever uri is given.
     */
    fun playRecord(uri: Uri) {
        if (isPlayerInitialized) {
            playPause()
        } else {
            initPlayer(uri)
        }
    }

}
