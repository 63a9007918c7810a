package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.domain.entities.BasicCompanyInfo
import com.ixvolin.taskedin.domain.entities.Country
import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI
import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyCategoryUi
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi

/**
 * Sealed, so a `when` over these actions can be exhaustive without an else branch.
 */
sealed class EditCompanyActions {

	// Initiate data with company values
	data class InitData(val companyData: BasicCompanyInfo) : EditCompanyActions()

	// Update company with new data
	object Update : EditCompanyActions()

	// Upload new company logo
	object UploadCompanyLogo : EditCompanyActions()

	// Cancel selected company logo
	object CancelSelectedLogo : EditCompanyActions()

	// Set company country
	data class UpdateCountry(val country: Country) : EditCompanyActions()

	// Set number of employees
	data class UpdateNumberOfEmployees(val itemPosition: Int) : EditCompanyActions()

	// Update list of fields
	data class UpdateFields(val fields: List<CompanyCategoryUi>) : EditCompanyActions()

	// Edit list of admins
	data class EditAdmins(val employees: List<EmployeeUi>) : EditCompanyActions()

	// Update business head
	data class UpdateBusinessHead(val employees: EmployeeUi) : EditCompanyActions()

	// Open select employees
	data class OpenSelectEmployees(val editingField: EditingFields) : EditCompanyActions()

	// Send company departments data
	object SendCompanyDepartmentsData : EditCompanyActions()

	data class EditDepartment(val department: DepartmentUI) : EditCompanyActions()

	data class AddDepartment(val department: DepartmentUI) : EditCompanyActions()

}
