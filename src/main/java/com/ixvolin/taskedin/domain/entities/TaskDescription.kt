package com.ixvolin.taskedin.domain.entities

@JvmInline
value class TaskDescription(val value: String)
