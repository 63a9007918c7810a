package com.dranolio.flowredux.dsl

import com.dranolio.flowredux.GetState
import kotlinx.coroutines.flow.Flow

/**
 * Receiver of a state machine's spec. Blocks run as soon as they are registered, and their
 * contents take effect when the machine's state is collected.
 */
class FlowReduxStoreBuilder<S, A> internal constructor() {

    private val blocks = ArrayList<InStateBuilderBlock<S, A>>()

    /** Registers [block] for every state of type SubState. */
    inline fun <reified SubState : S> inState(
        noinline block: InStateBuilderBlock<S, A>.() -> Unit
    ) {
        inState({ it is SubState }, block)
    }

    /** Registers [block] for every state for which [isInState] returns true. */
    fun inState(isInState: (S) -> Boolean, block: InStateBuilderBlock<S, A>.() -> Unit) {
        val inStateBlock = InStateBuilderBlock<S, A>(isInState)
        blocks += inStateBlock
        inStateBlock.block()
    }

    /** Collects [flow] in every state for as long as the machine runs, one value at a time. */
    fun <T> collectWhileInAnyState(
        flow: Flow<T>,
        block: suspend (value: T, getState: GetState<S>, setState: SetState<S>) -> Unit
    ) {
        inState({ true }) { collectWhileInState(flow, block) }
    }

    /** Same as collectWhileInAnyState(this, block). */
    @JvmName("collectFlowWhileInAnyState")
    fun <T> Flow<T>.collectWhileInAnyState(
        block: suspend (value: T, getState: GetState<S>, setState: SetState<S>) -> Unit
    ) {
        collectWhileInAnyState(this, block)
    }

    internal fun sideEffectBuilders(): List<InStateSideEffectBuilder<S, A>> =
        blocks.flatMap { it._inStateSideEffectBuilders }
}
