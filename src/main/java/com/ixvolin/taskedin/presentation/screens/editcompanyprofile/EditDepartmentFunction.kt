/*
 * Wraps the machine's editDepartment as a suspend function object, so an action handler can pass
 * the changed department plus getState and setState and let the machine apply the change.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI

class EditDepartmentFunction(private val machine: EditCompanyProfileStateMachine): suspend (DepartmentUI, () -> EditCompanyState, SetState<EditCompanyState>, ) -> Unit {
    override suspend fun invoke(
        department: DepartmentUI,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>
    ) = with(machine) {
        editDepartment(department, getState, setState)
    }

}
