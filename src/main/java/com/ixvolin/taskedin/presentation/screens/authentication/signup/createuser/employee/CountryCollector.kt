/*
 * Narrows an untyped stream for CountryFlow, handing only Country values on to the downstream
 * collector.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

import com.ixvolin.taskedin.presentation.screens.countries.Country

import kotlinx.coroutines.flow.FlowCollector

internal class CountryCollector(
    private val downstream: FlowCollector<Any>,
    private val wrapper: CountryFlow
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only Country values are passed on
        if (value !is Country) return
        // Suspends until downstream has handled the country, so the upstream emitter waits.
        downstream.emit(value)
    }
}
