/*
 * Streams every chat user except the current one. The current user's id is read once inside a cold
 * flow, so each new collector reads it again. flatMapLatest then switches to a live listener on
 * the Firestore users collection. Each snapshot becomes a list: records that toUser cannot convert
 * are dropped, the current user is filtered out, and a null snapshot yields an empty list.
 */
package com.chat.firebaseimpl.contacts

import com.chat.core.contracts.IContactManager
import com.chat.core.contracts.IUserManager
import com.chat.core.entities.ChatUser
import com.chat.firebaseimpl.addDataFlowListener
import com.chat.firebaseimpl.firebase.ChatFireStore
import com.chat.firebaseimpl.firebase.FirebaseUser
import com.chat.firebaseimpl.firebase.toUser
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class ContactsManagerImp(private val userManager: IUserManager) : IContactManager {
    override fun getContacts(): Flow<List<ChatUser>> {
        // Every user except the current one
        return flow { emit(userManager.getCurrentUser().id) }.flatMapLatest { currentUserId ->
            ChatFireStore.usersRef().addDataFlowListener { snapshot: QuerySnapshot? ->
                snapshot?.toObjects(FirebaseUser::class.java)
                    ?.mapNotNull { firebaseUser -> firebaseUser.toUser() }
                    ?.filter { it.id != currentUserId }
                    ?: emptyList()
            }
        }
    }
}
