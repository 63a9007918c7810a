/*
 * Exposes an untyped upstream flow as a Flow<Any> that carries only Country values.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CountryFlow(private val upstream: Flow<Any?>) : Flow<Any> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Any>) {
        // A new collector per collect call keeps separate collections independent.
        upstream.collect(CountryCollector(collector, this))
    }
}
