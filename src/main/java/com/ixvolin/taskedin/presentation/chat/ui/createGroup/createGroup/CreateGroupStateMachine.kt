/*
 * Handles a group-creation request by creating a chat room through the room handler for the
 * members fixed at construction, with the state marked as loading during that call. When the call
 * returns, loading is cleared and a CreateGroup effect carries the returned room id, name and
 * image string.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup

import com.chat.core.contracts.IRoomHandler
import com.chat.firebaseimpl.entites.TaskedInChatUser
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.entities.TaskedInUserUi
import com.ixvolin.taskedin.presentation.flowredux.StateMachine

class CreateGroupStateMachine(private val selectedGroupUsers: List<TaskedInUserUi>, private val roomHandler: IRoomHandler) : StateMachine<CreateGroupState, CreateGroupEvents, CreateGroupEffect>(CreateGroupState()) {

    init {

        spec {
            // The always-true predicate makes this handler apply whatever the current state is.
            inState({ true }) { on<CreateGroupEvents.CreateGroup>(FlatMapPolicy.LATEST) { action, _, setState ->
                 setState { currentState ->
                     currentState.copy(loading = true)
                 }

                // Each selected UI user is copied field by field into a chat user for the new
                // room.
                val groupId = roomHandler.createGroupRoom(action.groupName, action.imageUri?.toString(), selectedGroupUsers.map {
                     TaskedInChatUser(
                            it.userId,
                            it.userName,
                            it.userAvatar,
                            it.companyId,
                            it.companyName,
                            it.departmentId,
                            it.departmentName
                        )
                    }, )

                setState { currentState ->
                    currentState.copy(loading = false)
                }

                dispatchEffect(CreateGroupEffect.CreateGroup(groupId, action.groupName, action.imageUri.toString()))
            } }
        }

    }
}
