package com.dranolio.flowredux.dsl

import com.dranolio.flowredux.GetState
import kotlinx.coroutines.flow.Flow

/**
 * Receiver of an inState block. Everything registered here is active only while [_isInState]
 * holds for the current state. The underscored members are public only for the inline builders.
 */
@Suppress("PropertyName")
class InStateBuilderBlock<S, A> internal constructor(
    val _isInState: (S) -> Boolean
) {
    val _inStateSideEffectBuilders: MutableList<InStateSideEffectBuilder<S, A>> = ArrayList()

    /** Handles each SubAction dispatched while in this state, one at a time. */
    inline fun <reified SubAction : A & Any> on(
        noinline block: suspend (action: SubAction, getState: GetState<S>, setState: SetState<S>) -> Unit
    ) {
        on(FlatMapPolicy.CONCAT, block)
    }

    /** Handles each SubAction dispatched while in this state, following [flatMapPolicy]. */
    inline fun <reified SubAction : A & Any> on(
        flatMapPolicy: FlatMapPolicy,
        noinline block: suspend (action: SubAction, getState: GetState<S>, setState: SetState<S>) -> Unit
    ) {
        _inStateSideEffectBuilders.add(
            OnActionInStateSideEffectBuilder(_isInState, SubAction::class, flatMapPolicy, block)
        )
    }

    /** Same as [on]. */
    inline fun <reified SubAction : A & Any> onAction(
        noinline block: suspend (action: SubAction, getState: GetState<S>, setState: SetState<S>) -> Unit
    ) {
        on(FlatMapPolicy.CONCAT, block)
    }

    /** Same as [on]. */
    inline fun <reified SubAction : A & Any> onAction(
        flatMapPolicy: FlatMapPolicy,
        noinline block: suspend (action: SubAction, getState: GetState<S>, setState: SetState<S>) -> Unit
    ) {
        on(flatMapPolicy, block)
    }

    /** Same as [on]. */
    inline fun <reified SubAction : A & Any> onActionInState(
        noinline actionInStateSideEffect: suspend (action: SubAction, getState: GetState<S>, setState: SetState<S>) -> Unit
    ) {
        on(FlatMapPolicy.CONCAT, actionInStateSideEffect)
    }

    /** Same as [on]. */
    inline fun <reified SubAction : A & Any> onActionInState(
        flatMapPolicy: FlatMapPolicy,
        noinline actionInStateSideEffect: suspend (action: SubAction, getState: GetState<S>, setState: SetState<S>) -> Unit
    ) {
        on(flatMapPolicy, actionInStateSideEffect)
    }

    /** Same as [on]. */
    inline fun <reified SubAction : A & Any> onActionSideEffect(
        flatMapPolicy: FlatMapPolicy,
        noinline block: suspend (action: SubAction, getState: GetState<S>, setState: SetState<S>) -> Unit
    ) {
        on(flatMapPolicy, block)
    }

    /** Same as [on]. */
    inline fun <reified SubAction : A & Any> onActionInStateSideEffect(
        noinline block: suspend (action: SubAction, getState: GetState<S>, setState: SetState<S>) -> Unit
    ) {
        on(FlatMapPolicy.CONCAT, block)
    }

    /** Same as [on]. */
    inline fun <reified SubAction : A & Any> onEffect(
        noinline block: suspend (action: SubAction, getState: GetState<S>, setState: SetState<S>) -> Unit
    ) {
        on(FlatMapPolicy.CONCAT, block)
    }

    /**
     * Runs [block] each time the state starts to match, including a matching initial state. The
     * block is not cancelled when the state stops matching.
     */
    fun onEnter(block: suspend (getState: GetState<S>, setState: SetState<S>) -> Unit) {
        _inStateSideEffectBuilders.add(OnEnterInStateSideEffectBuilder(_isInState, block))
    }

    /**
     * Collects [flow] while in this state, handling values one at a time. Collection is cancelled
     * when the state stops matching and starts again on the next entry.
     */
    fun <T> collectWhileInState(
        flow: Flow<T>,
        block: suspend (value: T, getState: GetState<S>, setState: SetState<S>) -> Unit
    ) {
        collectWhileInState(flow, FlatMapPolicy.CONCAT, block)
    }

    /** Like the overload above, with values handled following [flatMapPolicy]. */
    fun <T> collectWhileInState(
        flow: Flow<T>,
        flatMapPolicy: FlatMapPolicy,
        block: suspend (value: T, getState: GetState<S>, setState: SetState<S>) -> Unit
    ) {
        _inStateSideEffectBuilders.add(
            CollectInStateSideEffectBuilder(_isInState, flow, flatMapPolicy, block)
        )
    }
}
