/*
 * Repetition display flags: showRepartition defaults to true only when repetitionCounter is above
 * zero, so 0 gives false.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

data class EndedTasksRepetitionUi(
    val repetitionCounter: Int = 0,
    val showRepartition : Boolean = repetitionCounter > 0,
    val showStopRepartition: Boolean
)
