/*
 * Runs the edit-company-profile screen as a FlowRedux state machine that starts in the initial
 * state and reacts both to data pushed in from other screens and to user actions. Profile data,
 * picked logo URIs and employee-count choices arrive through flows collected in any state, while
 * the spec block handles actions in EditState. Each handler reads the current state, does nothing
 * unless it is EditState, and builds the next state through a private reducer extension that hands
 * its arguments to a state-update object. Handlers that call a repository first set an in-progress
 * state, then show a snackbar effect and store the outcome, and some also send the result on the
 * communication channel.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import arrow.core.Either
import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.domain.entities.BasicCompanyInfo
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.CompanyLogo
import com.ixvolin.taskedin.domain.entities.Employee
import com.ixvolin.taskedin.domain.entities.EmployeeAvatar
import com.ixvolin.taskedin.domain.entities.EmployeeId
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.repository.ICompanyProfileRepository
import com.ixvolin.taskedin.domain.repository.IEditCompanyProfileRepo
import com.ixvolin.taskedin.presentation.common.CommonEffects
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.companyProfile.DataFromProfileToEdit
import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI
import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyCategoryUi
import com.ixvolin.taskedin.presentation.screens.editcompanyprofile.EditCompanyState.EditState
import com.ixvolin.taskedin.presentation.screens.noOfEmployee.NumberOfEmployee

/**
 * The two repositories split the work: repo uploads the logo and saves basic company info, and
 * companyProfileRepository sets admins and the business head. communicationFlow carries values
 * between screens under string keys, and forwardCommunication brings profile data in and sends
 * department lists out.
 */
class EditCompanyProfileStateMachine(
    private val repo: IEditCompanyProfileRepo,
    private val companyProfileRepository: ICompanyProfileRepository,
    val communicationFlow: Communication,
    val forwardCommunication: ForwardCommunication,
) : StateMachine<EditCompanyState, EditCompanyActions, CommonEffects>(EditCompanyState.IntState) {
    /**
     * The spec is registered at construction, so every collector and handler is in place before
     * the store is first collected.
     */
    init {
        spec { editCompanyProfileSpec() }
    }

    private fun FlowReduxStoreBuilder<EditCompanyState, EditCompanyActions>.editCompanyProfileSpec() {
        // Profile data is collected in any state because it has to reach the machine while it is
        // still in IntState; onCompanyDataReceived builds the editable state from it.
        collectWhileInAnyState(DataFlow(forwardCommunication.receive()), CompanyDataReceivedReference(this@EditCompanyProfileStateMachine))
        // The logo subscription and the employee-count subscription both read communicationKey,
        // each through its own wrapper flow.
        collectWhileInAnyState(StringFlow(communicationFlow.receive(communicationKey)), LogoSelectedReference(this@EditCompanyProfileStateMachine))
        collectWhileInAnyState(EmployeeFlow(communicationFlow.receive(communicationKey)), UpdateNumberOfEmployeesReference(this@EditCompanyProfileStateMachine))
        // All user actions are handled only in EditState, and the spec block calls back into the
        // public suspend methods below.
        inState<EditState>(EditCompanyProfileStateMachineSpecBlock(this@EditCompanyProfileStateMachine, this))
    }

    /**
     * Each reducer builds an update object from its arguments and applies it to the receiver
     * state, returning the next state for setState; the ones that also take the machine and
     * setState can dispatch further work themselves.
     */
    private fun EditCompanyState.companyDataReceivedReducer(data: DataFromProfileToEdit) = CompanyDataReceivedStateUpdate(data)(this)
    private fun EditCompanyState.companyLogoSelectedReducer(state: EditCompanyState, logoUri: String) = CompanyLogoSelectedStateUpdate(state, logoUri)(this)
    private fun EditCompanyState.uploadSucceededReducer(info: BasicCompanyInfo, result: Either<*, *>, state: EditCompanyState, setState: SetState<EditCompanyState>) =
        UploadCompanyLogoSucceedReducer(info, result, this@EditCompanyProfileStateMachine, state, setState)(this)
    private fun EditCompanyState.uploadFailedReducer(state: EditCompanyState, setState: SetState<EditCompanyState>) =
        UploadCompanyLogoClosedReducer(this@EditCompanyProfileStateMachine, state, setState)(this)
    private fun EditCompanyState.cancelSelectedLogoReducer(state: EditCompanyState) = CancelSelectedLogoStateUpdate(state)(this)
    private fun EditCompanyState.updateFieldsReducer(state: EditCompanyState, checked: List<CompanyCategoryUi>, ids: List<Long>) = UpdateFieldsReducer(state, checked, ids)(this)
    private fun EditCompanyState.updateCountryReducer(state: EditCompanyState, action: EditCompanyActions.UpdateCountry) = UpdateCountryReducer(state, action)(this)
    private fun EditCompanyState.updateNumberOfEmployeesReducer(state: EditCompanyState, value: NumberOfEmployee) = UpdateNumberOfEmployeesReducer(state, value)(this)
    private fun EditCompanyState.companyDataReducer(state: EditCompanyState) = UpdateCompanyDataReducer(state)(this)
    private fun EditCompanyState.companyDataFinishedReducer(setState: SetState<EditCompanyState>, state: EditCompanyState) =
        CompanyDataUpdateStateUpdate(this@EditCompanyProfileStateMachine, setState, state)(this)
    private fun EditCompanyState.openSelectEmployeesReducer(state: EditCompanyState, action: EditCompanyActions.OpenSelectEmployees) = OpenSelectEmployeesStateUpdate(state, action)(this)
    private fun EditCompanyState.adminsEditingReducer(state: EditCompanyState) = AdminsUpdatingStartedStateUpdate(state)(this)
    private fun EditCompanyState.adminsUpdatedReducer(state: EditCompanyState, ids: List<Long>, admins: List<Employee>) = AdminsUpdatedStateUpdate(state, ids, admins)(this)
    private fun EditCompanyState.adminsFailedReducer(state: EditCompanyState) = AdminsUpdatingFinishedStateUpdate(state)(this)
    private fun EditCompanyState.businessHeadEditingReducer(state: EditCompanyState) = BusinessHeadUpdatingStartedStateUpdate(state)(this)
    private fun EditCompanyState.businessHeadFinishedReducer(state: EditCompanyState, result: Either<*, Employee>) = BusinessHeadUpdatedStateUpdate(state, result)(this)
    private fun EditCompanyState.businessHeadFailedReducer(state: EditCompanyState) = BusinessHeadUpdatingFinishedStateUpdate(state)(this)
    private fun EditCompanyState.editDepartmentReducer(state: EditCompanyState, departments: List<DepartmentUI>) = EditDepartmentStateUpdate(state, departments)(this)
    private fun EditCompanyState.addDepartmentReducer(state: EditCompanyState, departments: List<DepartmentUI>) = AddDepartmentStateUpdate(state, departments)(this)

    /**
     * The state is replaced from the received data whatever the current state is; this is the path
     * out of IntState.
     */
    suspend fun onCompanyDataReceived(
        data: DataFromProfileToEdit,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>,
    ) {
        setState { companyDataReceivedReducer(data) }
    }

    suspend fun onCompanyLogoSelected(
        logoUri: String,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>,
    ) {
        val currentState = getState()
        // Same guard as in every action handler below: outside EditState the event is dropped
        // without changing state.
        if (currentState !is EditState) return
        setState { companyLogoSelectedReducer(currentState, logoUri) }
    }

    /**
     * Does nothing unless the state is EditState, company data is present and a logo has been
     * selected, so a second call during an upload exits at the LogoSelected check.
     */
    suspend fun uploadCompanyLogo(
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>,
    ) {
        val currentState = getState()
        if (currentState !is EditState) return

        val companyData = currentState.companyData ?: return
        if (currentState.uploadCompanyLogoState !is UploadCompanyLogoState.LogoSelected) return
        // Uploading is set before the suspending call so the screen can show progress;
        // currentState is the snapshot taken earlier and still holds LogoSelected, so the next
        // line can destructure the picked URI from it.
        setState { currentState.copy(uploadCompanyLogoState = UploadCompanyLogoState.Uploading) }
        val (data) = currentState.uploadCompanyLogoState
        // The repository takes the company id as a string together with the local picture URI.
        val result = repo.uploadCompanyLogo(
            companyId = companyData.basicCompanyInfo.companyId.id.toString(),
            pictureUri = data
        )
        // On success, the returned path is appended to a fixed prefix to form the new logo, and
        // that updated info is both reduced into state and sent to other screens.
        if (result is Either.Right) {
            val companyInfo =
                companyData.basicCompanyInfo.copy(companyLogo = CompanyLogo("https://cdn.example" + result.b))
            setState {
                uploadSucceededReducer(companyInfo, result, currentState, setState)
            }
            dispatchEffect(CommonEffects.ShowSnakeBarEffect(R.string.company_logo_updated_successfully))
            // Other screens listening on this key receive the info with the new logo.
            communicationFlow.send("UPDATE_COMPANY_DATA_KEY", companyInfo)
        } else if (result is Either.Left) {
            setState {
                uploadFailedReducer(currentState, setState)
            }
            dispatchEffect(CommonEffects.ShowSnakeBarEffect(R.string.failed_to_upload_company_logo))
        }
    }

    suspend fun onCancelSelectedLogo(
        action: EditCompanyActions.CancelSelectedLogo,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>,
    ) {
        val currentState = getState()
        // Cancelling is only honoured in EditState; the reducer clears the selected logo from the
        // snapshot.
        if (currentState !is EditState) return
        setState { cancelSelectedLogoReducer(currentState) }
    }

    suspend fun updateFields(
        action: EditCompanyActions.UpdateFields,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>,
    ) {
        val currentState = getState()
        if (currentState !is EditState) return
        // One pass keeps only checked entries, in input order: fields A (checked, id 3), B
        // (unchecked), C (checked, id 7) give ids [3, 7] and checked items [A, C]; an empty or
        // all-unchecked list gives two empty lists.
        val fields = mutableListOf<Long>()
        val checkedFields = mutableListOf<CompanyCategoryUi>()
        action.fields.forEach {
            if (it.isChecked) fields.add(it.categoryId.id)
            if (it.isChecked) checkedFields.add(it)
        }
        setState {
            updateFieldsReducer(currentState, checkedFields, fields)
        }
    }

    suspend fun updateCountry(
        action: EditCompanyActions.UpdateCountry,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>,
    ) {
        val currentState = getState()
        if (currentState !is EditState) return
        setState {
            updateCountryReducer(currentState, action)
        }
    }

    suspend fun updateNumberOfEmployees(
        value: NumberOfEmployee,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>,
    ) {
        val currentState = getState()
        if (currentState !is EditState) return
        setState {
            updateNumberOfEmployeesReducer(currentState, value)
        }
    }

    suspend fun updateCompanyData(
        action: EditCompanyActions.Update,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>,
    ) {
        val currentState = getState()
        if (currentState !is EditState) return

        // The saving state is set before the network call, and the request uses the snapshot taken
        // at entry, so changes made while it is in flight are not sent.
        setState { companyDataReducer(currentState) }
        val companyInfo = currentState.companyData
        val result = repo.update(companyInfo.basicCompanyInfo)
        if (result is Either.Right) {
            dispatchEffect(CommonEffects.ShowSnakeBarEffect(R.string.company_profile_updated))
            // The saved info is sent on the same key the logo upload uses, so listeners refresh
            // the same way.
            communicationFlow.send("UPDATE_COMPANY_DATA_KEY", companyInfo.basicCompanyInfo)
        } else if (result is Either.Left) {
            // A server message is shown as raw text and a local message as a string resource; with
            // no message a generic failure string is used.
            val error = result.a.message
            if (error != null) {
                when (error) {
                    is ErrorMessage.ServerMessage -> dispatchEffect(
                        CommonEffects.ShowSnakeBar(
                            error.message
                        )
                    )
                    is ErrorMessage.LocalMessage -> dispatchEffect(
                        CommonEffects.ShowSnakeBarEffect(
                            error.messageRes
                        )
                    )
                }
            } else dispatchEffect(CommonEffects.ShowSnakeBarEffect(R.string.failed_to_update_company_profile))
        }
        // This runs after both outcomes, so the saving state is always closed.
        setState { companyDataFinishedReducer(setState, currentState) }
    }

    suspend fun sendCompanyDepartmentsData(
        action: EditCompanyActions.SendCompanyDepartmentsData,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>,
    ) {
        val currentState = getState()
        if (currentState !is EditState) return
        // Only sends the current departments on forwardCommunication; state does not change.
        forwardCommunication.send(currentState.companyData.departments)
    }

    suspend fun openSelectEmployees(
        action: EditCompanyActions.OpenSelectEmployees,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>,
    ) {
        val currentState = getState()
        if (currentState !is EditState) return
        setState {
            openSelectEmployeesReducer(currentState, action)
        }
    }

    suspend fun updateAdmins(
        action: EditCompanyActions.EditAdmins,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>,
    ) {
        val currentState = getState()
        if (currentState !is EditState) return
        setState { adminsEditingReducer(currentState) }
        val employees = action.employees
        // The signed-in user's id is read from the snapshot, not from the action.
        val loggedInUserId = currentState.currentAccount.user.id
        // The signed-in user is always kept among the admins
        val updatedIds = (employees.map { it.userId.id }.toSet() + loggedInUserId.id).toList()
        val result = companyProfileRepository.setCompanyAdmins(updatedIds)
        if (result is Either.Right) {
            dispatchEffect(
                CommonEffects
                    .ShowSnakeBarEffect(R.string.company_admins_updated_successfully)
            )
            // The displayed admin list is built from the selected employees only, so it can differ
            // from updatedIds when the signed-in user was not selected.
            val updatedAdmins = employees.map {
                Employee(
                    id = EmployeeId(it.userId.id),
                    name = EmployeeName(it.userName.name),
                    avatar = it.profilePicUrl?.let { url -> EmployeeAvatar(url.imageUrl) }
                )
            }
            setState { adminsUpdatedReducer(currentState, updatedIds, updatedAdmins) }
        } else if (result is Either.Left) {
            dispatchEffect(CommonEffects.ShowSnakeBarEffect(R.string.failed_to_update_admins))
            // On failure the finished reducer ends the editing state started above, alongside the
            // error snackbar.
            setState { adminsFailedReducer(currentState) }
        }
    }

    suspend fun updateBusinessHead(
        action: EditCompanyActions.UpdateBusinessHead,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>,
    ) {
        val currentState = getState()
        if (currentState !is EditState) return
        setState { businessHeadEditingReducer(currentState) }
        // The selected employee is converted to the domain Employee; a missing profile picture URL
        // becomes a null avatar.
        val businessHeadId = Employee(
            id = EmployeeId(action.employees.userId.id),
            name = EmployeeName(action.employees.userName.name),
            avatar = action.employees.profilePicUrl?.let { url -> EmployeeAvatar(url.imageUrl) }
        )
        val result = companyProfileRepository.setBusinessHead(businessHeadId)
        if (result is Either.Right) {
            dispatchEffect(
                CommonEffects
                    .ShowSnakeBarEffect(R.string.business_head_updated_successfully)
            )
            // The successful result, holding an Employee, is handed to the reducer.
            setState { businessHeadFinishedReducer(currentState, result) }
        } else if (result is Either.Left) {
            dispatchEffect(CommonEffects.ShowSnakeBarEffect(R.string.failed_to_update_business_head))
            setState { businessHeadFailedReducer(currentState) }
        }
    }

    suspend fun editDepartment(
        department: DepartmentUI,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>,
    ) {
        val currentState = getState()
        if (currentState !is EditState) return
        // The list is copied, so the list inside the snapshot is not mutated.
        val departments: MutableList<DepartmentUI> =
            currentState.companyData.departments.toMutableList()
        // departmentPosition is used as the list index and must be within 0 until size, or the
        // assignment throws IndexOutOfBoundsException.
        departments[department.departmentPosition] = department
        setState { editDepartmentReducer(currentState, departments) }
    }

    suspend fun addDepartment(
        department: DepartmentUI,
        getState: () -> EditCompanyState,
        setState: SetState<EditCompanyState>,
    ) {
        val currentState = getState()
        if (currentState !is EditState) return
        val departments: MutableList<DepartmentUI> =
            currentState.companyData.departments.toMutableList()
        // The new department gets the old size as its position, which equals its index after the
        // append: with 3 departments it gets position 3, so editDepartment can later replace it by
        // position.
        departments.add(
            department.copy(
                departmentPosition =
                    currentState.companyData.departments.size
            )
        )
        setState { addDepartmentReducer(currentState, departments) }
    }
}
