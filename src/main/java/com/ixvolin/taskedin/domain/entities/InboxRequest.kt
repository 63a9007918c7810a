/*
 * Describes an inbox query where only the page size is required and every other field defaults to
 * null.
 */
package com.ixvolin.taskedin.domain.entities

data class InboxRequest(
    val taskRefId: TaskId? = null,
    val pageSize: PageSize,
    val state: TaskState? = null,
    val sortingType: NewTasksSortTypes? = null
)
