package com.ixvolin.taskedin.domain.entities

@JvmInline
value class TaskDefinitionOfDone(val value: String)
