package com.ixvolin.taskedin.presentation.screens.createTask.models

/**
 * Has exactly two states, Play and Pause, each a singleton object.
 */
sealed class PlayingState {
    object Play:PlayingState()
    object Pause:PlayingState()
}
