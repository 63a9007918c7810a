/*
 * Narrows an untyped flow to its Country values, filtering lazily through
 * ForgetPasswordCountryCollector on each collection.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.forgetPassword

import com.ixvolin.taskedin.presentation.screens.countries.Country

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForgetPasswordCountriesFlow(private val forgetPasswordFlow: Flow<Any>) : Flow<Country> {
    override suspend fun collect(collector: FlowCollector<Country>) {
        // Nothing runs until a caller collects, and each collect re-collects the source flow.
        forgetPasswordFlow.collect(ForgetPasswordCountryCollector(collector))
    }
}
