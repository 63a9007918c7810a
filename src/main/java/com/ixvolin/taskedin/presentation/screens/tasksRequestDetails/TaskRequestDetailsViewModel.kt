/*
 * Backs the task request details screen: on creation it dispatches a Fetch action for the given
 * task id, and it owns one MediaPlayer for the task's voice record. playRecord is the public entry
 * point. Its first successful call opens the record through the content resolver, then prepares
 * and starts it, and later calls toggle between start and pause. Each play, pause and completion
 * is reported to the state machine as an action carrying the player. The player is released when
 * the view model is cleared.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel
import java.io.IOException

class TaskRequestDetailsViewModel constructor(
    private val context: Context,
    stateMachine: TaskRequestDetailsStateMachine,
    taskReferenceId: TaskReferenceId
) : StateViewModel<TaskRequestDetailsState, TaskRequestDetailsActions, TaskRequestDetailsEffect>(
    stateMachine
) {
    /**
     * Assigned only after a record has been opened and prepared; reading it earlier throws.
     */
    lateinit var player: MediaPlayer

    /**
     * Becomes true only after a successful prepare; playRecord and onCleared both branch on it.
     */
    var isPlayerInitialized: Boolean = false

    init {
        dispatch(TaskRequestDetailsActions.Fetch(taskReferenceId))
    }

    private fun initPlayer(recordUri: Uri?) {
        recordUri?.let {
            player = MediaPlayer().apply {
                try {
                    context.contentResolver.openFileDescriptor(it, "r").use { descriptor ->
                        setDataSource(descriptor?.fileDescriptor)
                    }
                    // Reports the end of playback as StopRecord, so the state also leaves playing
                    // when no pause call was made.
                    setOnCompletionListener { player ->
                        dispatch(
                            TaskRequestDetailsActions.StopRecord(player)
                        )
                    }
                    prepare()
                } catch (e: IOException) {
                    // a record that can't be opened or prepared is not played
                    release()
                    // Leaves initPlayer before player or the flag is assigned, so a later
                    // playRecord tries to open the record again.
                    return
                }
            }
            isPlayerInitialized = true
        }
        dispatch(
            TaskRequestDetailsActions.InitPlayer(player)
        )
        playPause()
    }

    private fun playPause() {
        // Branches on the player's own playing state rather than a stored flag.
        if (player.isPlaying) {
            dispatch(
                TaskRequestDetailsActions.StopRecord(player)
            )
            pause()
        } else {
            play()
            dispatch(
                TaskRequestDetailsActions.PlayRecord(player)
            )
        }
    }

    private fun play() {
        player.start()
    }

    private fun pause() {
        player.pause()
    }

    /**
     * The first call that opens the record builds the player and starts it; later calls toggle play
     * and pause.
     */
    fun playRecord(uri: Uri) {
        if (isPlayerInitialized) playPause()
        else initPlayer(uri)
    }

    override fun onCleared() {
        super.onCleared()
        // Guards the lateinit player, which is unset until a record has been opened.
        if (isPlayerInitialized) {
            player.release()
        }
    }
}
