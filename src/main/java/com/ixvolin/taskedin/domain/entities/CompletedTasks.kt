/*
 * Pairs a count of completed tasks with their percentage as one value.
 */
package com.ixvolin.taskedin.domain.entities

data class CompletedTasks(
    val tasksCount: TasksCount,
    val tasksPercentage: TasksPercentage
)
