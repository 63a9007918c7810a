/*
 * Turns Firestore queries, Firestore document references and Realtime Database queries into Kotlin
 * Flows by wrapping their snapshot listeners in callbackFlow. Each collection registers its own
 * listener, and each snapshot is sent into the flow's channel. A listener error cancels the
 * producer scope, and closing the flow removes the listener in awaitClose. The addDataFlowListener
 * variants apply a suspend mapper to each snapshot.
 */
package com.chat.firebaseimpl

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map

/**
 * Metadata changes are passed on only when includeMetaData is true, so by default the flow does
 * not emit for metadata-only updates.
 */
fun Query.addSnapShotFlowListener(
    includeMetaData: Boolean = false
): Flow<QuerySnapshot> = callbackFlow {
    val registration = this@addSnapShotFlowListener.addSnapshotListener(
        if (includeMetaData) MetadataChanges.INCLUDE else MetadataChanges.EXCLUDE,
        object : EventListener<QuerySnapshot> {
            override fun onEvent(
                value: QuerySnapshot?,
                error: FirebaseFirestoreException?
            ) {
                // An error cancels the producer scope with the Firestore exception as cause, which
                // ends the flow; null snapshots without an error are skipped.
                if (error != null)
                    cancel("error fetching data using this query", error)
                else if (value != null)
                    // trySendBlocking blocks the callback's thread while the channel buffer is full.
                    trySendBlocking(value)
            }

        }
    )
    // Suspends until the collector stops or the scope is cancelled, then removes the registration
    // so no listener outlives the flow.
    awaitClose {
        registration.remove()
    }
}

/**
 * crossinline is required because mapper is called inside map's lambda instead of directly in this
 * inline body.
 */
inline fun <T> Query.addDataFlowListener(
    includeMetaData: Boolean = false, crossinline mapper: suspend (QuerySnapshot) -> T
): Flow<T> = addSnapShotFlowListener(
    includeMetaData = includeMetaData
).map(mapper)

fun DocumentReference.addSnapShotFlowListener(): Flow<DocumentSnapshot?> = callbackFlow {
    val registration = this@addSnapShotFlowListener.addSnapshotListener(
        object : EventListener<DocumentSnapshot?> {
            override fun onEvent(
                value: DocumentSnapshot?,
                error: FirebaseFirestoreException?
            ) {
                // Unlike the query version, a null snapshot with no error is still sent, so the
                // flow can emit null.
                if (error != null)
                    cancel("error fetching data using this query", error)
                else
                    trySendBlocking(value)
            }
        }
    )
    awaitClose {
        registration.remove()
    }
}

inline fun <T> DocumentReference.addDataFlowListener(
    crossinline mapper: suspend (DocumentSnapshot?) -> T
): Flow<T> = addSnapShotFlowListener().map(mapper)

/**
 * Named in full to tell the Realtime Database Query apart from the imported Firestore Query.
 */
fun com.google.firebase.database.Query.addValueFlowListener(): Flow<DataSnapshot> =
    callbackFlow {
        val listener = addValueEventListener(object : ValueEventListener {
            override fun onCancelled(error: DatabaseError) {
                cancel("error fetching data using this query", error.toException())
            }

            override fun onDataChange(snapShot: DataSnapshot) {
                trySendBlocking(snapShot)
            }
        })
        awaitClose {
            // Removes the same listener instance that was added.
            removeEventListener(listener)
        }
    }

inline fun <T> com.google.firebase.database.Query.addDataFlowListener(
    crossinline mapper: suspend (DataSnapshot) -> T
): Flow<T> = addValueFlowListener().map(mapper)
