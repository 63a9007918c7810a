/*
 * Turns an EmployeesData snapshot into Epoxy rows for an employee picker grouped by department: a
 * header per department, its employees when the department is expanded, then a separator. The
 * selectionType picks the header model. Single selection gives a header with only a click
 * listener, and multi selection adds a check listener for the whole department. Rows are rebuilt
 * from the data each time the controller's data is set. Clicks go to the three callbacks passed in
 * at construction, so the owner changes the state and then sets new data.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees.epoxycortrolers

import com.airbnb.epoxy.TypedEpoxyController
import com.ixvolin.taskedin.presentation.components.EmployeeViewModelBuilder
import com.ixvolin.taskedin.presentation.components.EmployeeViewModel_
import com.ixvolin.taskedin.presentation.screens.selectemployees.DepartmentUi
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeesData
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations
import com.ixvolin.taskedin.presentation.screens.selectemployees.views.DepartmentViewModelBuilder
import com.ixvolin.taskedin.presentation.screens.selectemployees.views.DepartmentViewModel_
import com.ixvolin.taskedin.presentation.screens.selectemployees.views.SeparatorViewModelBuilder
import com.ixvolin.taskedin.presentation.screens.selectemployees.views.SeparatorViewModel_
import com.ixvolin.taskedin.presentation.screens.selectemployees.views.SingleSelectionDepartmentViewModelBuilder
import com.ixvolin.taskedin.presentation.screens.selectemployees.views.SingleSelectionDepartmentViewModel_

/**
 * Each callback receives the department or employee object that its row was built from.
 */
class EmployeeController(
    val onDepartmentClicked: (DepartmentUi) -> Unit,
    val onDepartmentChecked: (DepartmentUi) -> Unit,
    val onEmployeeClicked: (EmployeeUi) -> Unit
) : TypedEpoxyController<EmployeesData>() {
    override fun buildModels(data: EmployeesData) {
        // Rows are added in list order, so each department's header, employees and separator sit
        // next to each other on screen.
        data.employeesList.forEach { item ->
            when (data.selectionType) {
                SelectEmployeesConfigurations.SINGLE_SELECTION -> {
                    // A hidden department skips its header and separator, but its employees are
                    // still listed when isExpanded is true, because that check does not look at
                    // isVisible.
                    if (item.isVisible) {
                        val model = SingleSelectionDepartmentViewModel_()
                        val builder: SingleSelectionDepartmentViewModelBuilder = model
                        builder.apply {
                            // Epoxy uses this id to match the row between builds when it works out
                            // which rows changed.
                            id(item.departmentId.id)
                            department(item)
                            onClickListener { onDepartmentClicked(item) }
                        }
                        add(model)
                    }
                    if (item.isExpanded) buildEmployeesModel(item.employeesList)
                    if (item.isVisible) {
                        val model = SeparatorViewModel_()
                        val builder: SeparatorViewModelBuilder = model
                        // The separator id puts text before the interpolated departmentId object,
                        // which keeps it apart from the header's id.
                        builder.id("separator ${item.departmentId}")
                        add(model)
                    }
                }
                SelectEmployeesConfigurations.MULTI_SELECTION -> {
                    if (item.isVisible) {
                        val model = DepartmentViewModel_()
                        val builder: DepartmentViewModelBuilder = model
                        builder.apply {
                            id(item.departmentId.id)
                            department(item)
                            onClickListener { onDepartmentClicked(item) }
                            // Unlike the single-selection header, this one reports a check on the
                            // whole department separately from a plain click.
                            checkDepartmentListener {
                                onDepartmentChecked(item)
                            }
                        }
                        add(model)
                    }
                    if (item.isExpanded) buildEmployeesModel(item.employeesList)
                    if (item.isVisible) {
                        val model = SeparatorViewModel_()
                        val builder: SeparatorViewModelBuilder = model
                        builder.id("separator ${item.departmentId}")
                        add(model)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Adds one row for each visible employee and sends that employee's check action to
     * onEmployeeClicked.
     */
    private fun buildEmployeesModel(employeesList: List<EmployeeUi>) {
        employeesList.forEach { employee ->
            if (employee.isVisible) {
                val model = EmployeeViewModel_()
                val builder: EmployeeViewModelBuilder = model
                builder.apply {
                    id(employee.userId.id)
                    employee(employee)
                    checkEmployeeListener { onEmployeeClicked(employee) }
                }
                add(model)
            }
        }
    }
}
