/*
 * Binds EditDepartmentStateMachine to the shared StateViewModel, with EditDepartmentState as
 * state, EditDepartmentActions as actions and CommonEffects as effects.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.editdepartment

import com.ixvolin.taskedin.presentation.common.CommonEffects
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class EditDepartmentViewModel(machine: EditDepartmentStateMachine) :
    StateViewModel<EditDepartmentState, EditDepartmentActions, CommonEffects>(machine)
