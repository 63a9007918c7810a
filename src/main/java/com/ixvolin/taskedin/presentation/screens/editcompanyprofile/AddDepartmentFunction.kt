/*
 * Wraps the machine's addDepartment as a suspend function object, so an action handler can pass a
 * department plus the store's getState and setState and let the machine do the update.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

class AddDepartmentFunction(private val machine: EditCompanyProfileStateMachine): suspend (DepartmentUI, () -> EditCompanyState, SetState<EditCompanyState>, ) -> Unit {
    override suspend fun invoke(
        department: DepartmentUI,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>
    ) = with(machine) {
        addDepartment(department, getState, setState)
    }

}
