/*
 * Runs the inbox task details screen. On creation it asks the state machine to fetch the task, and
 * it holds one MediaPlayer for the task's record. The first playRecord call opens the uri,
 * prepares the player, reports it with InitPlayer and starts it. Later calls switch between play
 * and pause. The player is released when the view model is cleared.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

import android.content.Context
import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import android.media.MediaPlayer
import android.net.Uri
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel
import java.io.IOException

class InboxTaskDetailsViewModel(
    private val context: Context,
    stateMachine: InboxDetailsStateMachine,
    taskReference: Long
) : StateViewModel<InboxDetailsState, InboxDetailsActions, InboxDetailsEffect>(stateMachine) {

    /**
     * Set only when the given uri's record was opened and prepared; playRecord uses it to choose
     * between first-time setup and toggling.
     */
    var isPlayerInitialized = false
    lateinit var player: MediaPlayer

    /**
     * Loading starts as soon as the view model exists, with the Long reference wrapped in
     * TaskReferenceId.
     */
    init {
        dispatch(InboxDetailsActions.Fetch(taskId = TaskReferenceId(taskReference)))
    }

    private fun initPlayer(recordUri: Uri?) {
        recordUri?.let {
            player = MediaPlayer().apply {
                try {
                    // use closes the descriptor as soon as setDataSource returns.
                    context.contentResolver.openFileDescriptor(it, "r").use { descriptor ->
                        this.setDataSource(descriptor?.fileDescriptor)
                    }
                    // When playback ends by itself, StopRecord is dispatched so the state matches
                    // the stopped player.
                    this.setOnCompletionListener {
                        dispatch(InboxDetailsActions.StopRecord(player = this))
                    }
                    // prepare runs synchronously and must finish before start can be called.
                    this.prepare()
                } catch (ex: IOException) {
                    // a record that can't be opened or prepared is not played
                    this.release()
                    // apply is inline, so this return leaves initPlayer itself; player stays
                    // unassigned and the next playRecord tries the setup again.
                    return
                }
            }
            isPlayerInitialized = true
        }
        dispatch(InboxDetailsActions.InitPlayer(player = player))
        // A freshly prepared player is not playing yet, so this call starts it.
        playPause()
    }

    private fun playPause() {
        // Whether the player is currently playing decides the direction, and each switch is paired
        // with a matching action.
        if (player.isPlaying) {
            dispatch(InboxDetailsActions.StopRecord(player = player))
            pause()
        } else {
            play()
            dispatch(InboxDetailsActions.PlayRecord(player = player))
        }
    }

    private fun play() {
        player.start()
    }

    private fun pause() {
        player.pause()
    }

    fun playRecord(uri: Uri) {
        // Setup runs only once; later taps just toggle.
        if (isPlayerInitialized) {
            playPause()
        } else {
            initPlayer(recordUri = uri)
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
