/*
 * Pairs a count of in-progress tasks with their percentage.
 */
package com.ixvolin.taskedin.domain.entities

data class InProgressTasks(val tasksCount: TasksCount, val tasksPercentage: TasksPercentage)
