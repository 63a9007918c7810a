/*
 * A sealed set of actions for favorite messages: removing a favorite, selecting or unselecting a
 * message, and controlling MediaPlayer playback, so a `when` over them can cover every case.
 */
package com.ixvolin.taskedin.presentation.chat.ui.favorite

import android.media.MediaPlayer
import com.ixvolin.taskedin.presentation.chat.entities.UiUserMessage

sealed class FavoriteActions {
    data class UnFavorite(val message: UiUserMessage) :FavoriteActions()
    data class SelectMessage(val message: UiUserMessage) :FavoriteActions()
    data class UnSelectMessage(val message: UiUserMessage) :FavoriteActions()
    /**
     * Playback actions pair the player with an Int position, which ties playback to one item
     * index.
     */
    data class PlayRecord(val player: MediaPlayer ,val position: Int) :FavoriteActions()
    data class StopRecord(val player: MediaPlayer,val position: Int) :FavoriteActions()

    data class InitPlayer(val player: MediaPlayer) :FavoriteActions()
     data class ResetPlayer(val position: Int) :FavoriteActions()

}
