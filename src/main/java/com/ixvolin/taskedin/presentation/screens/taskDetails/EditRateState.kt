/*
 * Pairs the rate value from before editing with the current edit mode.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

internal data class EditRateState(
    val oldValue: Float,
    val editMode: EditingMode
)
