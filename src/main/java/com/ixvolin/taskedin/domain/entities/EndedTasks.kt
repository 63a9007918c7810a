package com.ixvolin.taskedin.domain.entities

//-------------- Ended ------------------//
data class EndedTasks(
    val tasksCount: TasksCount,
    val tasksPercentage: TasksPercentage,
)
