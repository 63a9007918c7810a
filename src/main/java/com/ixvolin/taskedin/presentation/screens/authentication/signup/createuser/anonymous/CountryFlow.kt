/*
 * Filters a Flow<Any> to Country values as they arrive: each collect call wraps the downstream
 * collector and collects the source through it.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CountryFlow(val source: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(CountryCollector(collector, this))
    }
}
