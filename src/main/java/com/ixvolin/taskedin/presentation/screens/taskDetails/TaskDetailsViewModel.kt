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
                    context.contentResolver.openFileDescriptor(uri, "r").use { afd: ParcelFileDescriptor? ->
                        setDataSource(afd?.fileDescriptor)
                    }
                    setOnCompletionListener {
                        // StopRecord is also dispatched when playback reaches the end.
                        dispatch(TaskDetailsActions.StopRecord(it))
                    }
                    prepare()
                } catch (e: IOException) {
                    // a record that can't be opened or prepared is not played
                    release()
                    return
                }
            }
            // Set only once the record was opened and prepared, so later calls toggle that player.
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
     * Only the call that opens the record uses uri; later calls toggle the existing player whatever
     * uri is given.
     */
    fun playRecord(uri: Uri) {
        if (isPlayerInitialized) {
            playPause()
        } else {
            initPlayer(uri)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Guards the lateinit player, which is unset until a record has been opened.
        if (isPlayerInitialized) {
            player.release()
        }
    }
}
