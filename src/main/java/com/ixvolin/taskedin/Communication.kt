package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * Returns null if any element is not T; an empty list passes.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> List<*>.asListOfType(): List<T>? =
        if (all { it is T }) this as List<T> else null

inline fun <reified A, reified B> Pair<*, *>.asPairOf(): Pair<A, B>? =
    if (this.first is A && this.second is B) Pair(this.first as A, this.second as B) else null

/**
 * Hands values between screens under a key: a sender's value reaches whoever is collecting that
 * key at the time (nothing is kept for later collectors).
 */
object Communication {
    val channel = MutableSharedFlow<Pair<String, Any?>>(extraBufferCapacity = 64)

    fun send(key: String, data: Any?) {
        channel.tryEmit(key to data)
    }

    inline fun <reified T> receive(key: String): Flow<T> =
        ReceiveFilterFlow(channel, key).map { it.second }.filterIsInstance<T>()

    inline fun <reified T> receiveList(key: String): Flow<List<T>> =
        ReceiveFilterFlow(channel, key).mapNotNull { (it.second as? List<*>)?.asListOfType<T>() }
}
