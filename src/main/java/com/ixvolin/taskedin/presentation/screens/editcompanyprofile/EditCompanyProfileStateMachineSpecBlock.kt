/*
 * Registers the edit-company handlers on a FlowRedux store. It also bridges results from other
 * screens into that store. invoke routes each action type to a method on machine, or to a small
 * reference object wrapping it, mostly under FlatMapPolicy.LATEST: a still-running handler is
 * cancelled when the same action type arrives again. Results arriving on communicationFlow are
 * turned into actions with machine.dispatch, so they then pass through handlers registered here.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder
import com.dranolio.flowredux.dsl.InStateBuilderBlock
import com.ixvolin.taskedin.presentation.screens.editcompanyprofile.EditCompanyActions.*
import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi

/**
 * Implements Function1 over the in-state builder, so an instance can be passed where a builder
 * lambda is expected; machine supplies every handler and the dispatch target.
 */
class EditCompanyProfileStateMachineSpecBlock(
    private val machine: EditCompanyProfileStateMachine,
    private val storeBuilder: FlowReduxStoreBuilder<EditCompanyState, EditCompanyActions>
) : Function1<InStateBuilderBlock<EditCompanyState, EditCompanyActions>, Unit> {

    override fun invoke(
        block: InStateBuilderBlock<EditCompanyState, EditCompanyActions>
    ) {
        block.on<UpdateCountry>(
            FlatMapPolicy.LATEST,
            machine::updateCountry
        )
        block.on<UpdateFields>(
            FlatMapPolicy.LATEST,
            machine::updateFields
        )
        block.on<Update>(
            FlatMapPolicy.LATEST,
            machine::updateCompanyData
        )
        // Unlike its neighbours, this handler ignores the action value; the upload works only from
        // getState and setState.
        block.on<UploadCompanyLogo>(
            FlatMapPolicy.LATEST
        ) { _, getState, setState ->
            machine.uploadCompanyLogo(getState, setState)
        }
        block.on<CancelSelectedLogo>(
            FlatMapPolicy.LATEST,
            CancelSelectedLogoReference(machine)
        )
        //event bus
        // The country result on communicationKey goes to UpdateCountry in the view model.
        // This is collected only while in this block's state, unlike the storeBuilder collectors,
        // which run in any state.
        block.collectWhileInState(
            machine.communicationFlow.receiveList<EmployeeUi>(machine.communicationKey)
        ) { selectedEmployees, getState, _ ->
            val state = getState()
            // An employee result seen while the state is not an EditState is dropped without
            // dispatching anything.
            if (state is EditCompanyState.EditState) {
                // The field being edited decides what the same list means. For admins the whole
                // list is dispatched. For business head only the first entry is used, so picking
                // [A, B] sets A, and an empty list dispatches nothing. Other fields ignore the
                // result.
                when (state.currentEditingField) {
                    EditingFields.COMPANY_ADMINS -> {
                        machine.dispatch(
                            EditAdmins(selectedEmployees)
                        )
                    }
                    EditingFields.BUSINESS_HEAD -> {
                        selectedEmployees.firstOrNull()?.let {
                            machine.dispatch(
                                UpdateBusinessHead(it)
                            )
                        }
                    }
                    else -> {
                    }
                }
            }
        }

        // These collectors are registered on storeBuilder rather than block, so they keep
        // dispatching department results whatever the current state is.
        storeBuilder.collectWhileInAnyState(
            machine.communicationFlow.receive<DepartmentUI>("EDIT_DEPARTMENT_KEY")
        ) { value, _, _ ->
            machine.dispatch(EditDepartment(value))
        }

        storeBuilder.collectWhileInAnyState(
            machine.communicationFlow.receive<DepartmentUI>("ADD_DEPARTMENT_KEY")
        ) { value, _, _ ->
            machine.dispatch(AddDepartment(value))
        }
        //end event bus

        block.on<SendCompanyDepartmentsData>(
            FlatMapPolicy.LATEST,
            SendCompanyDepartmentsDataReference(machine)
        )

        block.on<EditAdmins>(
            FlatMapPolicy.LATEST,
            UpdateAdminsReference(machine)
        )

        block.on<UpdateBusinessHead>(
            FlatMapPolicy.LATEST,
            UpdateBusinessHeadReference(machine)
        )

        // These two handlers use the default flat-map policy. They destructure the action to its
        // department and build a new function object for each action.
        block.on<EditDepartment> { (department), getState, setState -> EditDepartmentFunction(machine)(department, getState, setState) }
        block.on<AddDepartment> { (department), getState, setState -> AddDepartmentFunction(machine)(department, getState, setState) }

        block.on<OpenSelectEmployees>(
            FlatMapPolicy.LATEST,
            OpenSelectEmployeesReference(machine)
        )
    }
}
