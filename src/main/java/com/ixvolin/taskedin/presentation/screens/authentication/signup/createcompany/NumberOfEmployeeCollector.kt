/*
 * Passes only NumberOfEmployee values from an untyped upstream on to the downstream collector, on
 * behalf of NumberOfEmployeeFlow.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.ixvolin.taskedin.presentation.screens.noOfEmployee.NumberOfEmployee

import kotlinx.coroutines.flow.FlowCollector

class NumberOfEmployeeCollector(private val collector: FlowCollector<Any?>, private val flowWrapper: NumberOfEmployeeFlow) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and values of any other type return early, so nothing is emitted downstream.
        if (value !is NumberOfEmployee) return

        collector.emit(value)
    }
}
