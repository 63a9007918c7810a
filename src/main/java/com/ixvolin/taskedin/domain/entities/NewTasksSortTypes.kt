/*
 * Lists two orderings for new tasks, and declaration order sets each constant's ordinal.
 */
package com.ixvolin.taskedin.domain.entities

enum class NewTasksSortTypes {
    REMAINING_DAYS,
    PRIORITY,
}
