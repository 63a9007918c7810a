package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.ixvolin.taskedin.databinding.CreateTaskVoicePlayerBinding
import com.ixvolin.taskedin.presentation.screens.createTask.models.PlayingState

/**
 * Plays a recorded voice: play/pause button, seek bar and the playing time.
 */
class VoicePlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = CreateTaskVoicePlayerBinding.inflate(LayoutInflater.from(context), this)
    private val controls = VoiceControls(binding.playPauseIv, binding.voiceSeekBar, binding.playingTimeTv)

    fun initPlayer(player: MediaPlayer) = controls.init(player)

    fun setAudioState(playingState: PlayingState?, player: MediaPlayer?) = controls.setState(playingState, player)

    fun hideDeleteIcon() {
        binding.deleteVoice.isGone = true
    }
}

/**
 * What the voice player views share: the button shows play or pause, and while playing the seek
 * bar and time follow the player; moving the seek bar seeks.
 */
internal class VoiceControls(
    private val playPause: ImageView,
    private val seekBar: SeekBar,
    private val time: TextView,
) {
    private var player: MediaPlayer? = null
    private var playing = false
    private val ticker = object : Runnable {
        override fun run() {
            val p = player ?: return
            show(p.currentPosition)
            if (p.isPlaying) seekBar.postDelayed(this, 200)
        }
    }

    init {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) player?.seekTo(progress)
            }
            override fun onStartTrackingTouch(bar: SeekBar) = Unit
            override fun onStopTrackingTouch(bar: SeekBar) = Unit
        })
        // A screen's view model releases its player once the screen is gone, so the seek bar stops
        // following it as it leaves the window; a list row shown again goes on following.
        seekBar.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (playing) seekBar.post(ticker)
            }
            override fun onViewDetachedFromWindow(v: View) {
                seekBar.removeCallbacks(ticker)
            }
        })
    }

    fun init(player: MediaPlayer) {
        this.player = player
        seekBar.max = player.duration
        show(0)
        time.text = format(player.duration)
    }

    fun setState(playingState: PlayingState?, player: MediaPlayer?) {
        if (player != null && player !== this.player) init(player)
        seekBar.removeCallbacks(ticker)
        playing = playingState == PlayingState.Play
        if (playing) {
            playPause.setImageResource(android.R.drawable.ic_media_pause)
            seekBar.post(ticker)
        } else {
            playPause.setImageResource(android.R.drawable.ic_media_play)
        }
    }

    private fun show(position: Int) {
        seekBar.progress = position
        time.text = format(position)
    }

    private fun format(millis: Int): String = "%02d:%02d".format(millis / 60000, millis / 1000 % 60)
}
