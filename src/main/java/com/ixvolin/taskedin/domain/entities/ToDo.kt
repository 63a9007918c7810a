/*
 * Holds one checklist entry: Long id, task reference, text and checked state.
 */
package com.ixvolin.taskedin.domain.entities

data class ToDo(
        val id: Long,
        val taskReferenceId: TaskReferenceId,
        val text: String,
        val isChecked: Boolean,
)
