/*
 * Narrows a flow of arbitrary values to its Int values, dropping nulls and every other type
 * without error.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Passes on only the upstream values that are Ints.
internal class IntValuesFlow(private val upstream: Flow<Any?>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream
            .collect { any ->
                if (any is Int) {
                    // The smart cast from the check lets the value be emitted as Int with no
                    // explicit cast.
                    collector.emit(any)
                }
            }
    }

}
