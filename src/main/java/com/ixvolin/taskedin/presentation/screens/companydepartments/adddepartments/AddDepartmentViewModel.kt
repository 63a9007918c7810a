/*
 * Binds AddDepartmentStateMachine to the generic StateViewModel, fixing its state, action and
 * effect types, and adds no behaviour of its own.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.adddepartments

import com.ixvolin.taskedin.presentation.common.CommonEffects
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel

class AddDepartmentViewModel(
    machine: AddDepartmentStateMachine,
) : StateViewModel<AddDepartmentState, AddDepartmentActions, CommonEffects>(machine)
