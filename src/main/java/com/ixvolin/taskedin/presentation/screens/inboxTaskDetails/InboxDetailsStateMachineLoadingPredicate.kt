/*
 * True only for an InboxDetailsState.Loading instance; any other value gives false.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails

object InboxDetailsStateMachineLoadingPredicate : Function1<Any, Boolean> {
  public override operator fun invoke(state: Any): Boolean = state is InboxDetailsState.Loading
}
