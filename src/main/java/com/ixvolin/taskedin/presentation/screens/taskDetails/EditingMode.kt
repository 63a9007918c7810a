/*
 * Three editing modes shared by the progress and rate edit states.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

internal enum class EditingMode {
    ENABLED,
    DiSABLED,
    UPDATING
}
