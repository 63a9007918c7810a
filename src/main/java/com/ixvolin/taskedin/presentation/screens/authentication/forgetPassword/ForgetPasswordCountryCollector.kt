/*
 * Forwards only Country instances to the wrapped collector and silently drops every other value,
 * so downstream collectors see Country alone.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.forgetPassword

import com.ixvolin.taskedin.presentation.screens.countries.Country

import kotlinx.coroutines.flow.FlowCollector

class ForgetPasswordCountryCollector(
    private val countriesCollector: FlowCollector<Country>
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is Country) {
            countriesCollector.emit(value)
        }
    }
}
