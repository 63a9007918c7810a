package com.dranolio.flowredux.dsl

import com.dranolio.flowredux.GetState
import com.dranolio.flowredux.dsl.flow.flatMapWithPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.reflect.KClass

/**
 * Hands every action of type [subActionClass] that is dispatched while [isInState] holds to
 * [block]. An action still waiting when the state stops matching is dropped; a handler that has
 * started runs to its end unless [flatMapPolicy] cancels it.
 */
class OnActionInStateSideEffectBuilder<S, A, SubAction : A & Any>(
    override val isInState: (S) -> Boolean,
    private val subActionClass: KClass<SubAction>,
    private val flatMapPolicy: FlatMapPolicy,
    private val block: suspend (action: SubAction, getState: GetState<S>, setState: SetState<S>) -> Unit
) : InStateSideEffectBuilder<S, A>() {

    internal fun accepts(action: A): Boolean = subActionClass.isInstance(action)

    internal fun handle(actions: Flow<A>, getState: GetState<S>, setState: SetState<S>): Flow<Unit> =
        actions.flatMapWithPolicy(flatMapPolicy) { action ->
            flow {
                if (isInState(getState())) {
                    @Suppress("UNCHECKED_CAST")
                    block(action as SubAction, getState, setState)
                }
            }
        }
}
