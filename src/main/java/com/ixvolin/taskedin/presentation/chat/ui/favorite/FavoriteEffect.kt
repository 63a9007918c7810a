/*
 * A sealed set of effects that either supply a MediaPlayer or play a record from a Uri once
 * downloaded.
 */
package com.ixvolin.taskedin.presentation.chat.ui.favorite

import android.media.MediaPlayer
import android.net.Uri

sealed class FavoriteEffect {
    data class InitPlayer(val player: MediaPlayer): FavoriteEffect()
    data class PlayRecordAfterDownload(val uri: Uri): FavoriteEffect()

}
