/*
 * Pairs a task count with a task percentage in one immutable value.
 */
package com.ixvolin.taskedin.domain.entities

data class NewTasks(
    val tasksCount: TasksCount,
    val tasksPercentage: TasksPercentage,
)
