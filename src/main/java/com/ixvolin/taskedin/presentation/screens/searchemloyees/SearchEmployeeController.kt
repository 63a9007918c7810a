/*
 * Turns the search results list into Epoxy rows. Each EmployeeUi entry becomes one
 * SearchEmployeeViewModel_ keyed by its user id, and that row's check listener reports the
 * employee to onEmployeeClicked. Entries of any other type produce no row.
 */
package com.ixvolin.taskedin.presentation.screens.searchemloyees

import com.airbnb.epoxy.TypedEpoxyController
import com.ixvolin.taskedin.presentation.components.SearchEmployeeViewModelBuilder
import com.ixvolin.taskedin.presentation.components.SearchEmployeeViewModel_
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi

class SearchEmployeeController(
    val onEmployeeClicked: (EmployeeUi) -> Unit,
) : TypedEpoxyController<List<Any>>() {
    override fun buildModels(data: List<Any>) {
        data.forEach {
            when (it) {
                is EmployeeUi -> {
                    val model = SearchEmployeeViewModel_()
                    val builder: SearchEmployeeViewModelBuilder = model
                    builder.apply {
                        id(it.userId.id)
                        employee(it)
                        checkEmployeeListener { onEmployeeClicked(it) }
                        // Each row spans a single column, whatever the total span count passed in.
                        spanSizeOverride { _, _, _ -> 1 }
                    }
                    add(model)
                }
            }
        }
    }
}
