/*
 * Names the two values that a TaskGroup's type field can take.
 */
package com.ixvolin.taskedin.domain.entities

enum class TaskGroupType {
    IN_PROGRESS,
    ENDED
}
