/*
 * True only for an InboxDetailsState.Error instance; every other value gives false.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

object InboxDetailsStateMachineErrorPredicate : Function1<Any, Boolean> {
  public override operator fun invoke(state: Any): Boolean = state is InboxDetailsState.Error
}
