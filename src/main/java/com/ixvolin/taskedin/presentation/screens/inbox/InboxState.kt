/*
 * Declares a sealed base type for inbox states with no members.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

sealed class InboxState {


}
