/*
 * User intents the status dialog sends to its view model: choosing a state, retrying, editing the
 * custom message and saving.
 */
package com.ixvolin.taskedin.presentation.screens.userstatus

sealed class UserStatusActions {

    data class SelectState(val userStateUi: UserStateUi) : UserStatusActions()
    object Retry : UserStatusActions()
    data class UpdateCustomStateMessage(val customStateMessage: String) : UserStatusActions()
    object SaveState : UserStatusActions()
}
