/*
 * Wraps an untyped flow so that its collectors receive only its Country values.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountryFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect call builds a fresh CountryCollector around the downstream one.
        flow.collect(CountryCollector(collector, this@CountryFlow))
    }
}
