/*
 * Extends the FlowRedux state machine with a random per-instance key and a stream of one-time
 * effects, and logs through AndroidFlowReduxLogger.
 */
package com.ixvolin.taskedin.presentation.flowredux

import com.dranolio.flowredux.dsl.FlowReduxStateMachine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import java.util.UUID

abstract class StateMachine<State : Any, Action, Effect>(initialState: State) :
    FlowReduxStateMachine<State, Action>(AndroidFlowReduxLogger, initialState) {

    val communicationKey = UUID.randomUUID().toString()

    /**
     * CONFLATED means send never suspends and only the newest unreceived effect is kept. With
     * receiveAsFlow, each effect goes to just one collector.
     */
    private val _effect = Channel<Effect>(Channel.CONFLATED)
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    suspend fun dispatchEffect(effect: Effect) {
        _effect.send(effect)
    }

    open fun clear(state: State) {}
}
