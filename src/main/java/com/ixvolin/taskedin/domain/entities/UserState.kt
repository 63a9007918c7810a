package com.ixvolin.taskedin.domain.entities

/**
 *  This object contains the user state id and user state title,
 *  plus an optional message and icon and the state color.
 * */
data class UserState(
    val stateID: Long,
    val stateTitle: String,
    val stateMessage: String? = null,
    val stateIcon: String? = null,
    val stateColor: String,
)
