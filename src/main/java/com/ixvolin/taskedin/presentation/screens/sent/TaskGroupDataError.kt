/*
 * An action carrying a nullable message; equality compares only that message.
 */
package com.ixvolin.taskedin.presentation.screens.sent

internal data class TaskGroupDataError(
    val message: String?
): TaskGroupAction()
