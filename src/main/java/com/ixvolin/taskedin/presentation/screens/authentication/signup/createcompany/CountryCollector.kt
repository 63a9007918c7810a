/*
 * Passes only Country values from an untyped upstream on to the downstream collector, on behalf of
 * CountryFlow.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.ixvolin.taskedin.presentation.screens.countries.Country

import kotlinx.coroutines.flow.FlowCollector

class CountryCollector(private val collector: FlowCollector<Any?>, private val flowWrapper: CountryFlow) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and values of other types are skipped.
        if (value !is Country) return

        collector.emit(value)
    }
}
