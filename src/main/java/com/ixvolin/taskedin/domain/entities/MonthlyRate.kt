/*
 * Wraps a Float monthly rate in an inline value class.
 */
package com.ixvolin.taskedin.domain.entities

import kotlin.jvm.JvmInline

@JvmInline
value class MonthlyRate(val value: Float)
