/*
 * Wraps a flow of nullable CompanyCategoryUi lists so that collectors receive only null-free
 * lists, still typed with nullable elements.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyCategoryUi

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CompanyCategoryListFlow(private val flow: Flow<List<CompanyCategoryUi?>>) : Flow<List<CompanyCategoryUi?>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<CompanyCategoryUi?>>) {
        // Each collect call builds a fresh CompanyCategoryListCollector around the downstream
        // collector.
        flow.collect(CompanyCategoryListCollector(collector, this@CompanyCategoryListFlow))
    }
}
