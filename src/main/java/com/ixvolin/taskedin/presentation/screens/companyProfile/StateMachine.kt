/*
 * Runs the company profile screen as a state machine that starts in Loading, fetches the company's
 * details once, and then moves to Success or Error depending on the result and the logged-in
 * account type. In Success it handles user actions and also applies edits pushed from other
 * screens through a shared communication channel under three keys, each applied as a copy of the
 * current company data. Chat background changes resize the picked image into app storage, upload
 * it, and report the outcome as one-shot effects rather than as state. Top-level helpers at the
 * end build each next state, so the handlers only decide which one applies.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import android.content.Context
import android.webkit.MimeTypeMap
import arrow.core.Either
import com.chat.core.contracts.IUploader
import com.dranolio.flowredux.dsl.SetState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.BasicCompanyInfo
import com.ixvolin.taskedin.domain.entities.CompanyDetails
import com.ixvolin.taskedin.domain.repository.ICompanyProfileRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI
import com.ixvolin.taskedin.util.resizeInto
import kotlinx.coroutines.flow.flowOf
import java.io.File

/**
 * The companyId is the only company this machine fetches, and both repositories are used only
 * inside fetch.
 */
class StateMachine(
    private val context: Context,
    private val companyProfileRepository: ICompanyProfileRepository,
    private val userRepository: IUserRepository,
    private val uploader: IUploader,
    internal val communication: Communication,
    private val forwardCommunication: ForwardCommunication,
    private val companyId: Long,
) : com.ixvolin.taskedin.presentation.flowredux.StateMachine<
    CompanyProfileState, CompanyProfileActions, CompanyProfileEffects>(
    CompanyProfileState.Loading,
) {
    init {
        spec {
            inState<CompanyProfileState.Loading> {
                // A single-element flow makes fetch run once each time Loading is entered, so
                // Error followed by TryAgain, which sets Loading, triggers a new fetch.
                collectWhileInState(flowOf(Unit)) { _, getState, setState ->
                    fetch(getState, setState)
                }
                on<CompanyProfileActions.TryAgain> { action, getState, setState ->
                    onTryAgain(action, getState, setState)
                }
            }

            // Error reacts only to TryAgain, so the screen stays in Error until the user retries.
            inState<CompanyProfileState.Error> {
                on<CompanyProfileActions.TryAgain> { action, getState, setState ->
                    onTryAgain(action, getState, setState)
                }
            }

            inState<CompanyProfileState.Success> {
                on<CompanyProfileActions.SendCompanyDataToEdit> { action, getState, setState ->
                    sendCompanyDataToEdit(action, getState, setState)
                }
                // Updates pushed by the edit screens through the shared communication channel
                collectWhileInState(communication.receive<BasicCompanyInfo>("UPDATE_COMPANY_DATA_KEY")) { info, getState, setState ->
                    updateProfile(info, getState, setState)
                }
                // Edits and additions arrive as DepartmentUI values under separate keys and are
                // only applied while the state is Success.
                collectWhileInState(communication.receive<DepartmentUI>("EDIT_DEPARTMENT_KEY")) { department, getState, setState ->
                    editDepartment(department, getState, setState)
                }
                collectWhileInState(communication.receive<DepartmentUI>("ADD_DEPARTMENT_KEY")) { department, getState, setState ->
                    addDepartment(department, getState, setState)
                }
                on<CompanyProfileActions.ChangeChatBackground> { action, getState, setState ->
                    changeChatBackground(action, getState, setState)
                }
                on<CompanyProfileActions.ResetChatBackground> { action, getState, setState ->
                    resetChatBackground(action, getState, setState)
                }
            }

        }
    }

    /**
     * A Left result becomes Error. A Right result becomes Success only for a Business account,
     * while a Chat account also ends in Error. Any other account type leaves the state unchanged.
     */
    suspend fun fetch(
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>,
    ) {

        companyProfileRepository.fetch(companyId).let { either ->
            when (either) {
                is Either.Left -> {
                    setState { fetchFailure }
                }
                is Either.Right -> {
                    when (val account = userRepository.getLoggedInUser()) {
                        is Account.Business -> {
                            val companyDetails: CompanyDetails = either.b
                            // Store the logo path relative to the profile pictures folder
                            companyDetails.companyLogo?.logo?.let {
                                userRepository.updateCompanyLogo(
                                    "/Uploads/ProfilePictures/" + it.substringAfterLast("/"),
                                )
                            }
                            setState { accountLoaded(account, either) }
                        }
                        is Account.Chat -> {
                            setState { chatAccount }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private suspend fun onTryAgain(
        action: CompanyProfileActions.TryAgain,
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>,
    ) {
        setState { tryAgainState }
    }

    private suspend fun sendCompanyDataToEdit(
        action: CompanyProfileActions.SendCompanyDataToEdit,
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>,
    ) {
        val inState = getState()
        // Outside Success there is no company data to forward, so nothing is sent.
        if (inState is CompanyProfileState.Success) {
            forwardCommunication.send(DataFromProfileToEdit(inState.currentAccount, inState.companyData))
        }
    }

    suspend fun updateProfile(
        companyData: BasicCompanyInfo,
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>,
    ) {
        val inState = getState()
        if (inState is CompanyProfileState.Success) {
            setState { profileUpdated(inState, companyData) }
        }
    }

    suspend fun editDepartment(
        department: DepartmentUI,
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>,
    ) {
        val state = getState()
        if (state is CompanyProfileState.Success) {
            val newDepartments =
                state.companyData.departments.toMutableList()
            // departmentPosition is used as the list index, so it must be non-null and within the
            // current list's bounds or this line throws.
            newDepartments[department.departmentPosition!!] = department
            setState { departmentEdited(state, newDepartments) }
        }
    }

    suspend fun addDepartment(
        department: DepartmentUI,
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>,
    ) {
        val state = getState()
        if (state is CompanyProfileState.Success) {
            val newDepartments =
                state.companyData.departments.toMutableList()
            // The new department's position is the old list size, which is its index after the
            // append. With 3 departments it gets position 3, so a later edit of it lands on the
            // right slot.
            newDepartments.add(department.copy(departmentPosition = state.companyData.departments.size))
            setState { departmentAdded(state, newDepartments) }
        }
    }

    private suspend fun changeChatBackground(
        action: CompanyProfileActions.ChangeChatBackground,
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>,
    ) {
        try {
            val contentResolver = context.contentResolver
            // getType can return null, and an unknown MIME type yields a null extension. In either
            // case the handler emits the Fail effect without writing or uploading anything.
            val mimeType = contentResolver.getType(action.imageUri)
            val fileExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
            if (mimeType != null && fileExtension != null) {
                // mkdir creates only this one folder, which works because filesDir already exists.
                val directory = File(context.filesDir, "resized")
                if (!directory.exists()) {
                    directory.mkdir()
                }
                val ref = com.chat.firebaseimpl.ChatSdk.getChatBackgroundUrl(fileExtension)
                // The local file is named after the last segment of the remote reference, so the
                // resized copy and the upload share a file name.
                val file = File(directory, ref.toString().substringAfterLast("/"))
                action.imageUri.resizeInto(context, file)

                // The background is set only after the upload returns without throwing, so it
                // never points at a reference whose upload failed here.
                uploader.upload(
                    mimeType,
                    file,
                    ref,
                )
                com.chat.firebaseimpl.ChatSdk.setChatBackground(ref)
                dispatchEffect(CompanyProfileEffects.ChangeChatBackgroundSuccess)
            } else {
                dispatchEffect(CompanyProfileEffects.ChangeChatBackgroundFail)
            }
        } catch (e: Exception ) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            dispatchEffect(CompanyProfileEffects.ChangeChatBackgroundFail)
        }
    }

    private suspend fun resetChatBackground(
        action: CompanyProfileActions.ResetChatBackground,
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>,
    ) {
        // Passing null clears the background, and this path has no failure effect.
        com.chat.firebaseimpl.ChatSdk.setChatBackground(null)
        dispatchEffect(CompanyProfileEffects.ResetChatBackgroundSuccess)
    }

}

private val fetchFailure: CompanyProfileState = CompanyProfileState.Error
/**
 * Chat accounts reuse the Error state, so they see the same screen as a failed fetch and TryAgain
 * refetches.
 */
private val chatAccount: CompanyProfileState = CompanyProfileState.Error
private val tryAgainState: CompanyProfileState = CompanyProfileState.Loading

/**
 * The domain details are converted to the UI model once here, and later updates change only that
 * UI copy.
 */
private fun accountLoaded(account: Account.Business, either: Either.Right<CompanyDetails>): CompanyProfileState =
    CompanyProfileState.Success(account, either.b.toCompanyUI())

/**
 * Only basicCompanyInfo is replaced, while the account and departments carry over unchanged.
 */
private fun profileUpdated(state: CompanyProfileState.Success, info: BasicCompanyInfo): CompanyProfileState =
    state.copy(companyData = state.companyData.copy(basicCompanyInfo = info))

private fun departmentEdited(state: CompanyProfileState.Success, departments: List<DepartmentUI>): CompanyProfileState =
    state.copy(companyData = state.companyData.copy(departments = departments))

/**
 * The list passed in already contains the appended department, so this only swaps the list into a
 * copy of the state.
 */
private fun departmentAdded(state: CompanyProfileState.Success, departments: List<DepartmentUI>): CompanyProfileState =
    state.copy(companyData = state.companyData.copy(departments = departments))
