/*
 * Labels which assignees operation failed: loading, delete, forward, update or stop repeat.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees.entites

enum class AssigneesErrorType {
    LOADING,
    DELETE,
    FORWARD,
    UPDATE,
    STOP_REPEAT
}
