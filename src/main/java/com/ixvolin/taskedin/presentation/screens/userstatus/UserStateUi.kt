package com.ixvolin.taskedin.presentation.screens.userstatus

/**
 * Data class equality over all fields decides whether Epoxy treats a state as changed and rebinds
 * its view.
 */
data class UserStateUi(
    val stateID: Long,
    val stateTitle: String,
    val stateMessage: String? = null,
    val stateIcon: String? = null,
    val stateColor: String,
    val isSelected: Boolean = false
)
