package com.dranolio.flowredux.dsl

import com.dranolio.flowredux.GetState
import com.dranolio.flowredux.dsl.flow.flatMapWithPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

/**
 * One thing registered in an inState block. It is active while [isInState] holds for the current
 * state.
 */
sealed class InStateSideEffectBuilder<S, A> {
    internal abstract val isInState: (S) -> Boolean
}

/**
 * Runs [block] each time the state starts to match. The block runs to its end even if the state
 * stops matching meanwhile.
 */
internal class OnEnterInStateSideEffectBuilder<S, A>(
    override val isInState: (S) -> Boolean,
    val block: suspend (getState: GetState<S>, setState: SetState<S>) -> Unit
) : InStateSideEffectBuilder<S, A>()

/**
 * Collects [flow] from the moment the state starts to match until it stops matching, when the
 * collection and any running handler are cancelled.
 */
internal class CollectInStateSideEffectBuilder<S, A, T>(
    override val isInState: (S) -> Boolean,
    private val flow: Flow<T>,
    private val flatMapPolicy: FlatMapPolicy,
    private val block: suspend (value: T, getState: GetState<S>, setState: SetState<S>) -> Unit
) : InStateSideEffectBuilder<S, A>() {

    suspend fun collect(getState: GetState<S>, setState: SetState<S>) {
        flow.flatMapWithPolicy(flatMapPolicy) { value ->
            flow<Unit> { block(value, getState, setState) }
        }.collect()
    }
}
