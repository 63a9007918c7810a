package com.dranolio.flowredux.dsl

import com.dranolio.flowredux.FlowReduxLogger
import com.dranolio.flowredux.GetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Runs one collection of a machine's state: holds the current state, routes actions and starts or
 * cancels the registered side effects as the state changes. Everything runs in [scope].
 */
internal class StateMachineEngine<S, A>(
    private val scope: CoroutineScope,
    initialState: S,
    private val builders: List<InStateSideEffectBuilder<S, A>>,
    private val logger: FlowReduxLogger?,
    private val output: (S) -> Unit
) {
    private val lock = Any()

    @Volatile
    private var current: S = initialState

    /** Whether each builder's state condition held at the last state change. */
    private val active = BooleanArray(builders.size)

    /** Running collectWhileInState collections, by builder index. */
    private val collections = arrayOfNulls<Job>(builders.size)

    /** Actions waiting for each on-action builder, by builder index. */
    private val inboxes = arrayOfNulls<Channel<A>>(builders.size)

    private val getState: GetState<S> = { current }
    private val setState = SetState<S>(::reduce)

    fun start() {
        builders.forEachIndexed { index, builder ->
            if (builder is OnActionInStateSideEffectBuilder<S, A, *>) {
                val inbox = Channel<A>(Channel.UNLIMITED)
                inboxes[index] = inbox
                builder.handle(inbox.receiveAsFlow(), getState, setState).launchIn(scope)
            }
        }
        val entered = synchronized(lock) {
            output(current)
            updateActive(current)
        }
        entered.forEach { it.start() }
    }

    /** Hands [action] to every on-action builder that accepts it in the current state. */
    fun dispatch(action: A) {
        logger?.log("Action: $action")
        val state = current
        builders.forEachIndexed { index, builder ->
            if (builder is OnActionInStateSideEffectBuilder<S, A, *> &&
                builder.accepts(action) &&
                builder.isInState(state)
            ) {
                inboxes[index]?.trySend(action)
            }
        }
    }

    private fun reduce(reducer: (S) -> S) {
        val entered = synchronized(lock) {
            val previous = current
            val next = reducer(previous)
            if (next === previous) return
            current = next
            logger?.log("State: $next")
            output(next)
            updateActive(next)
        }
        // Started outside the lock: with an immediate dispatcher they may run, and set the state,
        // right here.
        entered.forEach { it.start() }
    }

    /**
     * Called under [lock]. Cancels the collections of builders that stopped matching [state] and
     * returns the not yet started jobs of those that started to match.
     */
    private fun updateActive(state: S): List<Job> {
        val entered = ArrayList<Job>()
        builders.forEachIndexed { index, builder ->
            val matches = builder.isInState(state)
            if (matches == active[index]) return@forEachIndexed
            active[index] = matches
            when (builder) {
                is OnEnterInStateSideEffectBuilder -> if (matches) {
                    entered += scope.launch(start = CoroutineStart.LAZY) {
                        builder.block(getState, setState)
                    }
                }

                is CollectInStateSideEffectBuilder<S, A, *> -> if (matches) {
                    val job = scope.launch(start = CoroutineStart.LAZY) {
                        builder.collect(getState, setState)
                    }
                    collections[index] = job
                    entered += job
                } else {
                    collections[index]?.cancel()
                    collections[index] = null
                }

                is OnActionInStateSideEffectBuilder<S, A, *> -> Unit
            }
        }
        return entered
    }
}
