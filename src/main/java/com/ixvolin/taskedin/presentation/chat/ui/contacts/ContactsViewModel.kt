/*
 * Ties the contacts state machine to a view model typed over ContactState, ContactsAction and
 * ContactEffect.
 */
package com.ixvolin.taskedin.presentation.chat.ui.contacts

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class ContactsViewModel(machine: ContactsStateMachine) :
    StateViewModel<ContactState, ContactsAction, ContactEffect>(machine)
