/*
 * Pairs the progress value from before editing with the current editing mode.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

import com.ixvolin.taskedin.domain.entities.TaskProgress

internal data class EditProgressState(
    val oldProgressValue: TaskProgress,
    val editingMode: EditingMode
)
