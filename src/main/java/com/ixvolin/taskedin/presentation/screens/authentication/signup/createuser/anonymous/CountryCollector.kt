/*
 * Filters an untyped stream down to Country values; CountryFlow wraps each downstream collector in
 * this class for one collection.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import com.ixvolin.taskedin.presentation.screens.countries.Country

import kotlinx.coroutines.flow.FlowCollector

// Passes on only Country values, drops everything else.
internal class CountryCollector(
    val collector: FlowCollector<Any>,
    val outer: CountryFlow
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value of any other type is dropped here without being emitted.
        if (value is Country) collector.emit(value)
    }
}
