package com.dranolio.flowredux.dsl

/**
 * Changes the state of the machine that handed it out. Each call applies its reducer to the state
 * current at that moment, and calls are applied one at a time.
 */
class SetState<S> internal constructor(
    private val reduce: ((S) -> S) -> Unit
) {
    /**
     * The reducer gets the current state both as receiver and as parameter, so `{ copy(...) }`,
     * `{ it.copy(...) }` and `{ state -> ... }` all work.
     */
    operator fun invoke(reducer: S.(S) -> S) {
        reduce { reducer(it, it) }
    }

    /**
     * Applies a reducer held in a value, such as an object implementing `(S) -> S`.
     */
    @JvmName("invokeReducer")
    operator fun <R : (S) -> S> invoke(reducer: R) {
        reduce(reducer)
    }
}
