/*
 * Sealed set of chat effects, each carrying one payload: a Uri or a MediaPlayer.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.media.MediaPlayer
import android.net.Uri

sealed class BaseChatEffect {

    data class PlayRecordAfterDownload(val uri: Uri) : BaseChatEffect()
    data class InitPlayer(val player: MediaPlayer) : BaseChatEffect()

}
