package com.dranolio.flowredux.dsl

/**
 * How a handler treats a new action or value while it is still running for an earlier one.
 */
enum class FlatMapPolicy {
    /** Waits for the running handler to finish, so values are handled one at a time, in order. */
    CONCAT,

    /** Cancels the running handler and starts on the new value. */
    LATEST,

    /** Runs handlers for several values at the same time. */
    MERGE
}
