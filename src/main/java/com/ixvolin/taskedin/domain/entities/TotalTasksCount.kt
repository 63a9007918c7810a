/*
 * Wraps an Int task count in an inline value class.
 */
package com.ixvolin.taskedin.domain.entities

import kotlin.jvm.JvmInline

@JvmInline
value class TotalTasksCount(val count: Int)
