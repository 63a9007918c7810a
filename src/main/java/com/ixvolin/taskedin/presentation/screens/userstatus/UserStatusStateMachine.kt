package com.ixvolin.taskedin.presentation.screens.userstatus

import com.ixvolin.taskedin.domain.entities.UserState

/**
 * The last flag is true only for the state whose ID equals preStateId.
 */
fun UserState.toUserStateUi(preStateId: Long) = UserStateUi(
    stateID,
    stateTitle,
    stateMessage,
    stateIcon,
    stateColor,
    stateID == preStateId
)
