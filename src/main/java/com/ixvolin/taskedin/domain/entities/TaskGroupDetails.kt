/*
 * Pairs a willRepeatAgain flag with a list of AssignedTask entries.
 */
package com.ixvolin.taskedin.domain.entities

data class TaskGroupDetails(
    val willRepeatAgain: Boolean,
    val assignees: List<AssignedTask>
)
