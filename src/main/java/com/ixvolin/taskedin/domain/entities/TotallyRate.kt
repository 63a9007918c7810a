/*
 * Wraps a nullable Double, so the rate itself may be null.
 */
package com.ixvolin.taskedin.domain.entities

import kotlin.jvm.JvmInline

@JvmInline
value class TotallyRate(val rate: Double?)
