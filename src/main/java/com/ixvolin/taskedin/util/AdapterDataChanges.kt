/*
 * Turns an adapter's data-change callbacks into a Flow of Unit signals that carry no positions or
 * counts.
 */
package com.ixvolin.taskedin.util

import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Emits once for every change the adapter reports to its observers, while collected. */
fun RecyclerView.Adapter<*>.allDataChanges(): Flow<Unit> = callbackFlow {
    // Every range callback and onChanged send the same Unit. trySend fails instead of suspending
    // when the channel cannot take the signal.
    val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() { trySend(Unit) }
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { trySend(Unit) }
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { trySend(Unit) }
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { trySend(Unit) }
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) { trySend(Unit) }
    }
    registerAdapterDataObserver(observer)
    // The observer stays registered until collection ends, and is then removed so the adapter no
    // longer holds it.
    awaitClose { unregisterAdapterDataObserver(observer) }
}
