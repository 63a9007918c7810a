/*
 * Configures the store for editing a company profile. Two flows from the machine are collected in
 * every state, while user actions are handled only in EditState. Employee selection and the logo
 * steps before upload change the state inline through setState. Department add, department edit
 * and logo upload are handed to suspend machine methods, which receive getState and setState so
 * they can read and write state after their own work.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder

class FlowReduxSetup(private val machine: EditCompanyProfileStateMachine): (FlowReduxStoreBuilder<EditCompanyState, EditCompanyActions>) -> Unit {
    override fun invoke(builder: FlowReduxStoreBuilder<EditCompanyState, EditCompanyActions>) {
        // Collects the machine's communication flow, received under its communicationKey, through
        // the machine's handler; collection continues across every state.
        builder.collectWhileInAnyState(
                machine.communicationFlow.receive(machine.communicationKey),
                machine.communicationHandler()
            )
            // Collects the machine's forward flow through its forwardHandler, also regardless of
            // the current state.
            builder.collectWhileInAnyState(
                machine.forwardCommunication.receive(),
                machine.forwardHandler()
            )
            // Action handlers below are registered only for EditState, which the casts inside
            // their setState lambdas depend on.
            builder.inState<EditCompanyState.EditState> {
                // Stores which editing field opened employee selection; this is the same change
                // OpenSelectEmployeesStateUpdate makes.
                on<EditCompanyActions.OpenSelectEmployees> { action, _, setState ->
                    val fields = action.editingField
                    setState { (it as EditCompanyState.EditState).copy(currentEditingField = fields) }
                }
                on<EditCompanyActions.AddDepartment> { (department), getState, setState ->
                    AddDepartmentFunction(machine)(department, getState, setState)
                }
                on<EditCompanyActions.EditDepartment> { (newDepartment), getState, setState ->
                    EditDepartmentFunction(machine)(newDepartment, getState, setState)
                }

                on<EditCompanyActions.ChangeLogo> { _, _, setState ->
                    setState { (it as EditCompanyState.EditState).copy(uploadCompanyLogoState = UploadCompanyLogoState.PickupLogo) }
                }
                on<EditCompanyActions.CancelSelectedLogo> { _, _, setState ->
                    setState { (it as EditCompanyState.EditState).copy(uploadCompanyLogoState = UploadCompanyLogoState.Closed) }
                }
                on<EditCompanyActions.CompanyLogoSelected> { action, _, setState ->
                    setState { (it as EditCompanyState.EditState).copy(uploadCompanyLogoState = UploadCompanyLogoState.LogoSelected(action.logoUri)) }
                }
                on<EditCompanyActions.CompanyLogoUploaded> { action, getState, setState ->
                    with(machine) {
                        // Called within the machine's scope, with the uploaded logo and the
                        // store's state accessors.
                        updateCompanyLogo(action.logo, getState, setState)
                    }
                }
            }
    }
}
