/*
 * Reads a user's favorite messages from Firestore, newest first by the nested message timestamp,
 * either once or as a live stream. Both paths map each FirebaseFavorite document through
 * toFavoriteMessage with the user id and drop entries that come back null.
 */
package com.chat.firebaseimpl.favorite

import com.chat.core.contracts.IFavoriteMessagesRepo
import com.chat.core.entities.DataResult
import com.chat.core.entities.FavoriteMessage
import com.chat.firebaseimpl.addDataFlowListener
import com.chat.firebaseimpl.firebase.ChatFireStore
import com.chat.firebaseimpl.firebase.FirebaseFavorite
import com.chat.firebaseimpl.firebase.toFavoriteMessage
import com.google.firebase.firestore.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.tasks.await

class FavoriteMessagesRepo : IFavoriteMessagesRepo {
    /**
     * await suspends until the query finishes and throws if it fails, so only the Success case is
     * ever built here.
     */
    override suspend fun getFavoriteMessages(userId: String): DataResult<List<FavoriteMessage>> {
        return ChatFireStore.userFavoriteRef(userId)
            .orderBy("message.timeStamp", Query.Direction.DESCENDING)
            .get()
            .await()
            .toObjects(FirebaseFavorite::class.java)
            .mapNotNull { firebaseFavorite ->
                firebaseFavorite?.toFavoriteMessage(userId)
            }
            .let { list ->
                DataResult.Success(list)
            }
    }

    override fun getFavoriteMessagesListener(userId: String): Flow<List<FavoriteMessage>> {
        return ChatFireStore
            .userFavoriteRef(userId)
            .orderBy("message.timeStamp", Query.Direction.DESCENDING)
            .addDataFlowListener {
                // A null snapshot turns into an empty list instead of an emission being skipped.
                it?.toObjects(FirebaseFavorite::class.java)
                    ?.mapNotNull { firebaseFavorite ->
                        firebaseFavorite?.toFavoriteMessage(userId)
                    } ?: listOf()
            }
    }
}
