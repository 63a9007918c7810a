/*
 * A state that holds loaded data; isSortChanged is false unless set.
 */
package com.ixvolin.taskedin.presentation.screens.sent

internal data class Success(
    val data: TaskGroupData,
    val isSortChanged: Boolean = false
): TaskGroupState()
