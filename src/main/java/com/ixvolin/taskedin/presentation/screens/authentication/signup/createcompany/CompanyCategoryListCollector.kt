/*
 * Filters nullable CompanyCategoryUi lists for CompanyCategoryListFlow, dropping any list that
 * contains a null as a whole rather than removing the nulls.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyCategoryUi

import kotlinx.coroutines.flow.FlowCollector

class CompanyCategoryListCollector(private val collector: FlowCollector<List<CompanyCategoryUi?>>, private val flowWrapper: CompanyCategoryListFlow) : FlowCollector<List<CompanyCategoryUi?>> {
    /**
     * Emits the list unchanged; an empty list passes the all check and is forwarded, while a list
     * such as [a, null] is not.
     */
    override suspend fun emit(value: List<CompanyCategoryUi?>) {
        // Forwards only lists whose every element is a non-null CompanyCategoryUi
        if (value.all { it is CompanyCategoryUi }) collector.emit(value)
    }
}
