/*
 * Wraps a Long limit in an inline value class so it is a distinct type from a plain Long.
 */
package com.ixvolin.taskedin.domain.entities

import kotlin.jvm.JvmInline

@JvmInline
value class Limit(val limit: Long)
