package com.ixvolin.taskedin.domain.entities

@JvmInline
value class TaskActualTime(val value: Long)
