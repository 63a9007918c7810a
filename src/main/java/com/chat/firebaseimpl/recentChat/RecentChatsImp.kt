/*
 * Lists the rooms whose membersIds contain the user, newest last message first. It offers a live
 * Flow and a one-shot suspending fetch, and both convert documents with toRooms(userId).
 */
package com.chat.firebaseimpl.recentChat

import com.chat.core.contracts.IRecentChats
import com.chat.core.entities.Room
import com.chat.firebaseimpl.addDataFlowListener
import com.chat.firebaseimpl.firebase.ChatFireStore
import com.chat.firebaseimpl.firebase.toRooms
import com.google.firebase.firestore.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.tasks.await

class RecentChatsImp : IRecentChats {

    override fun getRecentChatsFlow(userId: String): Flow<List<Room>> {
        // Combining whereArrayContains with orderBy on another field needs a Firestore composite
        // index.
        val query = ChatFireStore.roomsRef().whereArrayContains("membersIds", userId)
            .orderBy("lastMessage.timeStamp", Query.Direction.DESCENDING)
        return query.addDataFlowListener { data ->
            data?.toRooms(userId) ?: listOf()
        }
    }

    override suspend fun getRecentChats(userId: String): List<Room> {
        val data = ChatFireStore.roomsRef().whereArrayContains("membersIds", userId)
            .orderBy("lastMessage.timeStamp", Query.Direction.DESCENDING)
            .get().await()

        // An absent snapshot yields an empty list.
        return data?.toRooms(userId) ?: listOf()
    }

}
