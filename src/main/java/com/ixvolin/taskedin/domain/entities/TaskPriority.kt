/*
 * Defines three priority levels; declaration order makes LOW compare below NORMAL and NORMAL below
 * HIGH.
 */
package com.ixvolin.taskedin.domain.entities

enum class TaskPriority {
    LOW,
    NORMAL,
    HIGH
}
