/*
 * Pairs the department rows with the active selection configuration.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

data class EmployeesData(val employeesList: List<DepartmentUi>,
                         val selectionType : SelectEmployeesConfigurations
)
