package com.ixvolin.taskedin.presentation.screens.createTask.models

import android.media.MediaPlayer

/**
 * Pairs a `MediaPlayer` with its current play or pause state.
 */
data class PlayRecordState (
    val playingState: PlayingState,
    val player:MediaPlayer
)
