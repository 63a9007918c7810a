/*
 * A task-group state holding the failure message, which may be null.
 */
package com.ixvolin.taskedin.presentation.screens.sent

data class Error(
    val message: String?,
) : TaskGroupState()
