/*
 * Plays one voice record at a time from a content URI for the favorites screen and reports each
 * player change to the state machine as an action. A call to playRecord either starts a new
 * player, toggles the current one, or stops the old record before starting a new one. The shared
 * fields record which URI and list position are loaded, and whether the player can be touched.
 */
package com.ixvolin.taskedin.presentation.chat.ui.favorite

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel
import java.io.IOException

class FavoriteViewModel(
    machine: FavoriteStateMachine,
    private val context: Context,
) : StateViewModel<FavoriteState, FavoriteActions, FavoriteEffect>(machine) {

  /**
   * Guards every later use of the lateinit player; it is set to true only after prepare succeeds.
   */
  var isPlayerInitialized = false
  lateinit var player: MediaPlayer
  /**
   * An empty value means that no record is loaded, so the next playRecord call creates a player.
   */
  private var currentRecordUri = ""
  private var currentRecordPosition = -1

  /**
   * Opens the URI for reading, prepares a new MediaPlayer and stores it only if no IOException
   * occurs.
   */
  private fun initPlayer(recordUri: Uri?, position: Int) {
    recordUri?.let {
      val player = MediaPlayer()
      try {
        context.contentResolver.openFileDescriptor(it, "r").use { pfd ->
          player.setDataSource(pfd?.fileDescriptor)
        }
        player.setOnCompletionListener {
          // When playback ends on its own, the list position captured here is sent with the
          // finished player.
          dispatch(FavoriteActions.StopRecord(it, position))
        }
        player.prepare()
      } catch (e: IOException) {
        // an unreadable record is not played
        player.release()
        isPlayerInitialized = false
        return
      }
      this.player = player
      isPlayerInitialized = true
    }
    dispatch(FavoriteActions.InitPlayer(player))
    playPause(position)
  }

  /**
   * Toggles playback. The stop action is sent before pausing, and the play action after starting.
   */
  private fun playPause(position: Int) {
    if (player.isPlaying) {
      dispatch(FavoriteActions.StopRecord(player, position))
      pause()
    } else {
      play()
      dispatch(FavoriteActions.PlayRecord(player, position))
    }
  }

  private fun play() {
    player.start()
  }

  private fun pause() {
    player.pause()
  }

  /**
   * Example: playRecord(A, 3) creates a player for A; a second playRecord(A, 3) pauses it; then
   * playRecord(B, 5) stops A, sends ResetPlayer(3) and plays B.
   */
  fun playRecord(uri: Uri, position: Int) {
    if (currentRecordUri.isEmpty()) {
      initPlayer(uri, position)
      currentRecordUri = uri.toString()
    } else {
      if (currentRecordUri == uri.toString()) {
        playPause(position)
      } else {
        player.stop()
        player.reset()
        dispatch(FavoriteActions.ResetPlayer(currentRecordPosition))
        initPlayer(uri, position)
      }
    }
    // If the player failed to initialise, the URI is cleared so that the next call starts fresh.
    currentRecordUri = if (isPlayerInitialized) uri.toString() else ""
    currentRecordPosition = position
  }

  /**
   * The player is stopped and released only if it was set up, because reading an unset lateinit
   * property throws.
   */
  override fun onCleared() {
    super.onCleared()
    if (isPlayerInitialized) {
      player.stop()
      player.release()
    }
  }
}
