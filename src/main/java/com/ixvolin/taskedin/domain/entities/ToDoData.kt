/*
 * Wraps one string value in an inline class for typed passing.
 */
package com.ixvolin.taskedin.domain.entities

import kotlin.jvm.JvmInline

@JvmInline
value class ToDoData(val value: String)
