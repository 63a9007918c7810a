package com.dranolio.flowredux.dsl

import com.dranolio.flowredux.FlowReduxLogger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow

/**
 * Base of every state machine. Subclasses describe their behaviour with [spec], usually in init;
 * the machine runs while [state] is collected.
 */
abstract class FlowReduxStateMachine<S : Any, A>(
    private val logger: FlowReduxLogger?,
    private val initialState: S
) {
    private val storeBuilder = FlowReduxStoreBuilder<S, A>()

    /** Dispatched actions wait here until a collection of [state] handles them. */
    private val actions = Channel<A>(Channel.UNLIMITED)

    /**
     * Emits [initialState] and then every state change. Each collection runs the machine afresh
     * from [initialState] in the collector's scope, so collect from one place at a time.
     */
    val state: Flow<S> = channelFlow {
        val engine = StateMachineEngine(
            this, initialState, storeBuilder.sideEffectBuilders(), logger
        ) { trySend(it) }
        engine.start()
        for (action in actions) {
            engine.dispatch(action)
        }
    }.buffer(Channel.UNLIMITED)

    /**
     * Queues [action] for the running machine. It is handled by the inState blocks matching the
     * state when its turn comes; with none matching it is dropped.
     */
    suspend fun dispatch(action: A) {
        actions.send(action)
    }

    /** Adds to the machine's behaviour. Changes reach only collections started afterwards. */
    protected fun spec(spec: FlowReduxStoreBuilder<S, A>.() -> Unit) {
        storeBuilder.spec()
    }
}
