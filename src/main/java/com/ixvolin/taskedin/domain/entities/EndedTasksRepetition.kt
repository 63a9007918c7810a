/*
 * Records how many times ended tasks repeated (zero unless given) and whether they will repeat
 * again.
 */
package com.ixvolin.taskedin.domain.entities

data class EndedTasksRepetition(
    val repetitionCounter: Int = 0,
    val willRepeatedAgain: Boolean
)
