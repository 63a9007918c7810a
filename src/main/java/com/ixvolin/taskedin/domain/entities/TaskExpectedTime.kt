/*
 * Holds an expected duration as whole minutes, kept apart from other minute counts.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class TaskExpectedTime (
    val minutes: Long
)
