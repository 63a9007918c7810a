/*
 * Carries a referenced item's progress and rate, with a flag marking rate changes.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

data class UpdateProgressAndRateDate(
    val referenceId: Long,
    val progress: Int = 0,
    val rate: Double = 0.0,
    val isRateChanged: Boolean = false
)
