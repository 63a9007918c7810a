/*
 * Forwards only Country values to the wrapped collector and silently drops every other value;
 * ReceivedCountryFlow wraps each downstream collector with it.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.login

import com.ixvolin.taskedin.presentation.screens.countries.Country
import kotlinx.coroutines.flow.FlowCollector

class ReceivedCountryCollector(
    private val collector: FlowCollector<Country>,
    private val outer: ReceivedCountryFlow
): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is Country -> collector.emit(value)
        }
    }
}
