/*
 * Wraps InboxSearchStateMachine in the generic StateViewModel, using the same state and action
 * types and Unit.
 */
package com.ixvolin.taskedin.presentation.screens.inboxsearch

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class InboxSearchViewModel(machine: InboxSearchStateMachine) :
    StateViewModel<InboxSearchState, InboxSearchAction, Unit>(machine)
