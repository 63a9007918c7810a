/*
 * Wraps a Long count of minutes in an inline value class.
 */
package com.ixvolin.taskedin.domain.entities

import kotlin.jvm.JvmInline

@JvmInline
value class TimeInMinutes(val minutes: Long)
