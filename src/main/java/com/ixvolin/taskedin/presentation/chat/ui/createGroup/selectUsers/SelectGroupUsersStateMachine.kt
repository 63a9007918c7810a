/*
 * Holds the state of a group-member picker. It maps the contact flow from IContactManager into UI
 * rows and moves rows between usersList and selectedUsersList when click events arrive. Both lists
 * hold copies of the same rows, matched by userId. Each row's positionInUsersList is its index in
 * usersList, and events use that index to find the row. Contact updates merge into the state
 * without losing selections, and FinishGroupCreation clears all of them.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers

import com.chat.core.contracts.IContactManager
import com.chat.firebaseimpl.entites.TaskedInChatUser
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.entities.TaskedInUserUi
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import kotlinx.coroutines.flow.map

/**
 * Starts from a default SelectGroupUsersState, and all collectors and handlers are registered once
 * through spec in init.
 */
class SelectGroupUsersStateMachine(
    private val contactManager: IContactManager
) : StateMachine<SelectGroupUsersState, SelectGroupUsersEvents, SelectGroupUsersEffect>(SelectGroupUsersState()) {

    init {
        spec {
            // Each contact must be a TaskedInChatUser for the cast to succeed, and the list index
            // becomes positionInUsersList, so the third contact gets 2.
            val contacts = contactManager.getContacts()
                .map { it.mapIndexed { index, chatUser ->
                    (chatUser as TaskedInChatUser).let {
                        TaskedInUserUi(
                            userId = it.id,
                            userName = it.name,
                            userAvatar = it.avatar,
                            companyId = it.companyId,
                            companyName = it.companyName,
                            departmentId = it.departmentId,
                            departmentName = it.departmentName,
                            isSelected = false,
                            positionInUsersList = index
                        )
                    }
                } }
            // Every emission replaces usersList, keeping isSelected for users in selectedUsersList,
            // and updates the positions stored in selectedUsersList to match the new list.
            collectWhileInAnyState(contacts) { users, getState, setState ->
                setState { currentState ->
                    val selectedIds = currentState.selectedUsersList.map { it.userId }
                    // With selectedIds [7] and new contacts with ids 5, 7 and 9, only the row with
                    // id 7 comes out selected.
                    val updatedUsers = users.map { it.copy(isSelected = it.userId in selectedIds) }
                    // A selected user missing from the new contacts keeps its old copy, with its
                    // old position, in selectedUsersList.
                    val updatedSelected = currentState.selectedUsersList.map { selected ->
                        updatedUsers.firstOrNull { it.userId == selected.userId } ?: selected
                    }
                    currentState.copy(usersList = updatedUsers, selectedUsersList = updatedSelected)
                }
            }
            // The predicate matches every state, so these handlers stay active for the whole life
            // of the machine.
            inState({ true }) {
                // The event's positionInUsersList must be a valid index into usersList, or the
                // lookup throws IndexOutOfBoundsException.
                on<SelectGroupUsersEvents.UserClicked>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    val current = getState()
                    // The row's current flag decides the toggle, so a selected row is cleared and
                    // removed from selectedUsersList by userId.
                    if (current.usersList[action.positionInUsersList].isSelected) {
                        val user = current.usersList[action.positionInUsersList].copy(isSelected = false)
                        val selectedUsers = current.selectedUsersList.filter { it.userId != user.userId }
                        val users = current.usersList.toMutableList().apply {
                            this[action.positionInUsersList] = user
                        }
                        setState { current.copy(usersList = users, selectedUsersList = selectedUsers) }
                    }else {
                        val user = current.usersList[action.positionInUsersList].copy(isSelected = true)
                        // Appending keeps click order, so clicking positions 4 then 1 gives
                        // selectedUsersList [row 4, row 1].
                        val selectedUsers = current.selectedUsersList + user
                        val users = current.usersList.toMutableList().apply {
                            this[action.positionInUsersList] = user
                        }
                        setState {
                            current.copy(usersList = users, selectedUsersList = selectedUsers)
                        }
                    }
                }

                on<SelectGroupUsersEvents.SelectedUserClicked>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    val current = getState()
                    // The row is cleared without checking its flag, which relies on the stored
                    // position still pointing at this user; the contact collector keeps that
                    // position current.
                    val user = current.usersList[action.positionInUsersList].copy(isSelected = false)
                    val selectedUsers = current.selectedUsersList.filter { it.userId != user.userId }
                    val users = current.usersList.toMutableList().apply {
                        this[action.positionInUsersList] = user
                    }
                    setState { current.copy(usersList = users, selectedUsersList = selectedUsers) }
                }
                on<SelectGroupUsersEvents.FinishGroupCreation>(FlatMapPolicy.LATEST) { action, getState, setState ->
                    setState { currentState ->
                        currentState.copy(usersList = getState().usersList.map { it.copy(isSelected = false) }, selectedUsersList = emptyList())
                    }
                }
            }

        }
    }
}
