package com.ixvolin.taskedin.domain.entities

import kotlin.jvm.JvmInline

/**
 * Any String is accepted, including empty text; no trimming happens here.
 */
@JvmInline
value class TodoText(val text: String)
