/*
 * Models the stop-repeat control: shown or hidden by default, or updating.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

sealed class UpdatingStopRepeatState {
    data class Default(val showStopRepeat: Boolean) : UpdatingStopRepeatState()
    object Updating : UpdatingStopRepeatState()
}
