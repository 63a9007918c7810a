/*
 * Holds an estimated duration as whole minutes, kept apart from other minute counts.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class TaskEstimatedTime (
    val minutes: Long
)
