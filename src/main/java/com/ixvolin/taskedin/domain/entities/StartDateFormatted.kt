package com.ixvolin.taskedin.domain.entities

@JvmInline
value class StartDateFormatted(val value: String)
