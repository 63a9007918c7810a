/*
 * Converts the selected NumberOfEmployee entry into an EmployeesCount and stores it in the
 * captured EditState's basic company info, leaving every other field unchanged.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.domain.entities.EmployeesCount
import com.ixvolin.taskedin.presentation.screens.noOfEmployee.NumberOfEmployee
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@ExperimentalCoroutinesApi
@FlowPreview
internal class UpdateNumberOfEmployeesReducer  (
    private val currentState: EditCompanyState,
    private val value: NumberOfEmployee
    ) : (EditCompanyState) -> EditCompanyState{
    override fun invoke(state: EditCompanyState): EditCompanyState {
        // Built from the captured currentState rather than the state argument; a captured state
        // that is not an EditState makes this cast throw ClassCastException.
        return  (currentState as EditCompanyState.EditState)
        .copy(
            companyData = currentState.companyData.copy(
                basicCompanyInfo = currentState.companyData
                    .basicCompanyInfo.copy(
                        employeesCount =
                        when(value.index){
                            // Compares value.index with each constant's value in turn. An index
                            // equal to FROM_51_TO_200_EMPLOYEES.value yields that constant, and an
                            // index that matches none of the four checks falls through to
                            // PLUS_500_EMPLOYEES, so employeesCount is always set.
                            EmployeesCount.FROM_1_TO_10_EMPLOYEES.value -> EmployeesCount.FROM_1_TO_10_EMPLOYEES
                            EmployeesCount.FROM_11_TO_50_EMPLOYEES.value -> EmployeesCount.FROM_11_TO_50_EMPLOYEES
                            EmployeesCount.FROM_51_TO_200_EMPLOYEES.value -> EmployeesCount.FROM_51_TO_200_EMPLOYEES
                            EmployeesCount.FROM_201_TO_500_EMPLOYEES.value -> EmployeesCount.FROM_201_TO_500_EMPLOYEES
                            else -> EmployeesCount.PLUS_500_EMPLOYEES
                        }
                    )
            )
        )
    }
}
