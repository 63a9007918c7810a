/*
 * Ties the contact-search state, action and effect types to the given SearchContactsStateMachine
 * through StateViewModel.
 */
package com.ixvolin.taskedin.presentation.chat.ui.searchContacts

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class SearchContactViewModel(machine: SearchContactsStateMachine) :
  StateViewModel<SearchContactState, SearchContactAction, SearchContactEffect>(machine)
