/*
 * Sealed root of the actions fed to the inbox state machine, so subclasses must stay in this
 * package and module.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

sealed class InboxAction
