/*
 * Chat player for the user's own voice message; its layout is inflated into itself and every
 * control change is handed to a shared VoiceControls helper.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvolin.taskedin.databinding.MyRecordMessagePlayerBinding
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayingState

/**
 * The voice player of a chat record message.
 */
class MyVoicePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate adds the layout's views directly into this ConstraintLayout.
     */
    val binding = MyRecordMessagePlayerBinding.inflate(LayoutInflater.from(context), this)
    private val controls = VoiceControls(binding.playPauseIv, binding.voiceSeekBar, binding.playingTimeTv)

    /**
     * A different non-null player re-initialises the seek bar and time; Play shows the pause icon
     * and polls the position every 200 ms.
     */
    fun setAudioState(playingState: PlayingState?, player: MediaPlayer?) = controls.setState(playingState, player)
}
