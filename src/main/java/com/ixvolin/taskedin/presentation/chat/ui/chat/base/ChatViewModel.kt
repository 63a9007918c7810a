/*
 * Plays chat voice records through one MediaPlayer at a time and reports each start, pause, stop
 * and reset to the state machine as actions. playRecord compares the requested URI with the
 * remembered one, then builds a player, toggles the current one, or replaces it. initPlayer
 * prepares a player and hands off to playPause, and onCleared releases the player.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatAction.InitPlayer
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatAction.PlayRecord
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatAction.ResetPlayer
import com.ixvolin.taskedin.presentation.chat.ui.chat.base.BaseChatAction.StopRecord
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel
import java.io.IOException

class ChatViewModel(
    machine: ChatStateMachine,
    private val context: Context
) : StateViewModel<ChatState, BaseChatAction, BaseChatEffect>(machine) {

    /**
     * Read it only once isPlayerInitialized is true, because reading a lateinit property before
     * the first successful build throws.
     */
    lateinit var player: MediaPlayer
    var isPlayerInitialized: Boolean = false

    /**
     * An empty value means no player is ready yet, so the next call builds a player.
     */
    private var currentRecordUri: String = ""
    /**
     * Row of the last requested record, or -1 before any request; when another record is chosen,
     * this row is the one reset.
     */
    private var currentRecordPosition: Int = -1

    private fun initPlayer(recordUri: Uri?, position: Int) {
        if (recordUri == null) {
            dispatch(InitPlayer(player))
            playPause(position)

            return
        }

        val player = MediaPlayer()

        try {
            context.contentResolver.openFileDescriptor(recordUri, "r").use { descriptor ->
                player.setDataSource(descriptor?.fileDescriptor)
            }

            // The captured position tells the completion stop which row finished.
            player.setOnCompletionListener {
                dispatch(StopRecord(it, position))
            }

            player.prepare()
        } catch (e: IOException) {
            // a record that cannot be opened is not played
            player.release()
            // On failure this.player keeps any earlier player and playback is skipped, and
            // playRecord then clears the remembered URI.
            isPlayerInitialized = false
            return
        }

        this.player = player
        isPlayerInitialized = true

        dispatch(InitPlayer(player))
        playPause(position)

    }

    private fun playPause(position: Int) {
        // When the same URI is tapped again, a playing player dispatches StopRecord and pauses,
        // and a paused one starts and dispatches PlayRecord.
        if (player.isPlaying) {
            dispatch(StopRecord(player, position))
            pause()
        } else {
            play()
            dispatch(PlayRecord(player, position))
        }
    }

    private fun play() {
        player.start()
    }

    private fun pause() {
        player.pause()
    }

    fun playRecord(uri: Uri, position: Int) {
        if (currentRecordUri.isEmpty()) {
            initPlayer(uri, position)
            currentRecordUri = uri.toString()
        } else if (currentRecordUri == uri.toString()) {
            playPause(position)
        } else {
            // Switching records stops and resets the old player, which frees what it holds while the
            // previously playing row may still read it, and resets that row before a new player is
            // built.
            player.stop()
            player.reset()
            dispatch(ResetPlayer(currentRecordPosition))
            initPlayer(uri, position)
        }

        // A failed build leaves the URI empty, so the next tap on any record tries to build a
        // player again.
        currentRecordUri = if (isPlayerInitialized) uri.toString() else ""
        currentRecordPosition = position
    }

    override fun onCleared() {
        super.onCleared()
        // Skipped when no build succeeded, because player is lateinit.
        if (isPlayerInitialized) {
            player.stop()
            player.release()
        }
    }
}
