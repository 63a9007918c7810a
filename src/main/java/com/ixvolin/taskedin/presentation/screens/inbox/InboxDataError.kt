/*
 * Action reporting a data failure to the inbox machine, with an optional message.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

data class InboxDataError(val message: String?) : InboxAction()
