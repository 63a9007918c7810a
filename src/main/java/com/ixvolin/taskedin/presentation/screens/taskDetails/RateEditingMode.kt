/*
 * Lists the states in which rate editing can be.
 */
package com.ixvolin.taskedin.presentation.screens.taskDetails

enum class RateEditingMode {
    ENABLED, DiSABLED, UPDATING, HIDDEN
}
