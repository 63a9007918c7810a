package com.dranolio.flowredux.dsl.flow

import com.dranolio.flowredux.dsl.FlatMapPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.transformLatest

/**
 * This is merely simplification that makes it possible to use an
 * instance of `FlatMapPolicy` against any of the matching
 * flatMap Flow extension functions.
 */
internal fun <T, R> Flow<T>.flatMapWithPolicy(
    flatMapPolicy: FlatMapPolicy,
    transform: suspend (T) -> Flow<R>
): Flow<R> {
    // CONCAT collects each inner flow to completion before starting the next.
    return when (flatMapPolicy) {
        FlatMapPolicy.CONCAT -> flatMapConcat(transform)
        // A new upstream value cancels collection of the previous inner flow before the next one
        // starts.
        FlatMapPolicy.LATEST -> transformLatest { emitAll(transform(it)) }
        // Inner flows are collected concurrently, up to flatMapMerge's default concurrency.
        FlatMapPolicy.MERGE -> flatMapMerge(
            transform = transform
        )
    }
}
