package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull

/**
 * Returns null if any element is not T; an empty list passes.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> List<*>.asListOfType(): List<T>? =
        if (all { it is T }) this as List<T> else null

inline fun <reified A, reified B> Pair<*, *>.asPairOf(): Pair<A, B>? =
    if (this.first is A && this.second is B) Pair(this.first as A, this.second as B) else null

/** The pairs sent under [key]. */
fun Flow<Pair<String, Any?>>.filterByKey(key: String): Flow<Pair<String, Any?>> = CommunicationFilteredFlow(this, key)

/** Their values. */
fun Flow<Pair<String, Any?>>.mapFlow(): Flow<Any> = CommunicationMappedFlow(this)

/** A hot stream: each collector of [asFlow] gets the values sent after it started, and the last [replay] before. */
class CommunicationChannel<T>(replay: Int) {
    private val values = MutableSharedFlow<T>(replay, extraBufferCapacity = 64)

    fun asFlow(): Flow<T> = values

    fun trySend(value: T) = values.tryEmit(value)
}

/** Results sent back to a screen under its key; only collectors present at send time get them. */
object Communication {
    val channel = CommunicationChannel<Pair<String, Any?>>(replay = 0)

    fun send(key: String, data: Any?) {
        channel.trySend(key to data)
    }

    inline fun <reified T> receive(key: String): Flow<T> =
        channel.asFlow().filterByKey(key).mapFlow().filterIsInstance()

    inline fun <reified T> receiveList(key: String): Flow<List<T>> =
        channel.asFlow().filterByKey(key).mapFlow().filterIsInstance<List<*>>().mapNotNull { it.asListOfType<T>() }

    inline fun <reified A, reified B> receivePair(key: String): Flow<Pair<A, B>> =
        channel.asFlow().filterByKey(key).mapFlow().filterIsInstance<Pair<*, *>>().mapNotNull { it.asPairOf<A, B>() }
}

/** Data handed forward to the screen opened next: the latest value reaches a later collector. */
object ForwardCommunication {
    val channel = CommunicationChannel<Any?>(replay = 1)

    fun send(data: Any?) {
        channel.trySend(data)
    }

    inline fun <reified T> receive(): Flow<T> = channel.asFlow().filterIsInstance()

    inline fun <reified T> receiveList(): Flow<List<T>> =
        channel.asFlow().filterIsInstance<List<*>>().mapNotNull { it.asListOfType<T>() }
}
