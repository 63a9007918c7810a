/*
 * Shows the selected employees as a flat list of Epoxy rows, one for each employee in list order,
 * and each row's click goes to onEmployeeClicked with that employee.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees.epoxycortrolers

import com.airbnb.epoxy.TypedEpoxyController
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import com.ixvolin.taskedin.presentation.screens.selectemployees.views.SelectedEmployeeViewModelBuilder
import com.ixvolin.taskedin.presentation.screens.selectemployees.views.SelectedEmployeeViewModel_

class SelectedController(
    val onEmployeeClicked: (EmployeeUi) -> Unit
) : TypedEpoxyController<List<EmployeeUi>>() {
    override fun buildModels(data: List<EmployeeUi>?) {
        // A null list produces no rows, the same as an empty one.
        data?.forEach { employee ->
            val model = SelectedEmployeeViewModel_()
            val builder: SelectedEmployeeViewModelBuilder = model
            builder.apply {
                id(employee.userId.id)
                selectedEmployee(employee)
                onClickListener { onEmployeeClicked(employee) }
            }
            add(model)
        }
    }
}
