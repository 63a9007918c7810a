package com.ixvolin.taskedin.presentation.screens.authentication.login

import com.ixvolin.taskedin.presentation.screens.countries.Country
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Country values of the upstream flow
class ReceivedCountryFlow(private val upstream: Flow<Any?>): Flow<Country> {
    /**
     * Each collect starts a separate upstream collection with a new wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Country>) {
        upstream.collect(ReceivedCountryCollector(collector, this))
    }
}
