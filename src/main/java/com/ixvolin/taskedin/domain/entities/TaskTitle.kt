/*
 * Wraps a task title string in an inline value class.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class TaskTitle(val title: String)
