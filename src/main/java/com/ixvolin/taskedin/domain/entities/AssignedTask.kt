/*
 * Models an assigned task as either a fully populated Valid case or an InValid case, so a `when`
 * over it must handle both.
 */
package com.ixvolin.taskedin.domain.entities

sealed class AssignedTask {
    data class Valid(
        val id: TaskId,
        val taskState: TaskState,
        val deliverInformation: DeliverInformation,
        val assignee: Employee,
        val assigneeJobTitle: EmployeeJobTitle,
        val manager: EmployeeWithoutId,
    ) : AssignedTask()

    /**
     * Only id is required here; every other field, including validationError, may be null, and
     * assigneeJobTitle exists only on Valid.
     */
    data class InValid(
        val id: TaskId,
        val taskState: TaskState?,
        val deliverInformation: DeliverInformation?,
        val assignee: Employee?,
        val manager: EmployeeWithoutId?,
        val validationError: String?
    ) : AssignedTask()
}
