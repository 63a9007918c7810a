package com.ixvolin.taskedin.presentation.screens.companyProfile

import arrow.core.Either
import com.dranolio.flowredux.dsl.FlatMapPolicy
import com.dranolio.flowredux.dsl.FlowReduxStateMachine
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.repositories.AccountRepository
import com.ixvolin.taskedin.domain.repositories.CompanyRepository

/**
 * Screen state machine: Loading fetches data, Error waits for TryAgain, and Success accepts
 * profile actions and pushed updates.
 */
class StateMachine(
    private val communication: Communication,
    private val accountRepository: AccountRepository,
    private val companyRepository: CompanyRepository,
    initialState: CompanyProfileState
) : FlowReduxStateMachine<CompanyProfileState, CompanyProfileActions>(null, initialState) {

    /**
     * Flows under collectWhileInAnyState stay collected through every state change, unlike
     * handlers inside inState blocks.
     */
    init {
        spec {
            // Updates pushed by other screens through the shared communication channel
            collectWhileInAnyState(
                communication.receive<CompanyProfileUi>("UPDATE_COMPANY_DATA_KEY")
            ) { companyData, getState, setState ->
                updateCompanyData(companyData, getState, setState)
            }

            // Both the edit and the add updates replace the whole department list with the
            // received one; nothing is merged.
            collectWhileInAnyState(
                communication.receive<List<String>>("EDIT_DEPARTMENT_KEY")
            ) { newDepartmentsList, getState, setState ->
                editDepartment(newDepartmentsList, getState, setState)
            }

            collectWhileInAnyState(
                communication.receive<List<String>>("ADD_DEPARTMENT_KEY")
            ) { newDepartmentsList, getState, setState ->
                addDepartment(newDepartmentsList, getState, setState)
            }

            // TryAgain only switches to Loading, so a retry re-runs fetch through this entry hook.
            inState<CompanyProfileState.Loading> {
                onEnter { getState, setState ->
                    fetch(getState, setState)
                }
            }

            inState<CompanyProfileState.Error> {
                // With LATEST, a newer TryAgain cancels one still being handled.
                on<CompanyProfileActions.TryAgain>(FlatMapPolicy.LATEST) { _, _, setState ->
                    setState { CompanyProfileState.Loading }
                }
            }

            // These actions are handled only while in Success; in Loading or Error they are not
            // acted on.
            inState<CompanyProfileState.Success> {
                on<CompanyProfileActions.ChangeChatBackground>(FlatMapPolicy.LATEST, ::changeChatBackground)
                on<CompanyProfileActions.ResetChatBackground>(FlatMapPolicy.LATEST, ::resetChatBackground)
                on<CompanyProfileActions.SendCompanyDataToEdit>(FlatMapPolicy.LATEST, ::sendCompanyDataToEdit)
            }
        }
    }

    suspend fun fetch(
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>
    ) {
        // The user is loaded before the company details. Only the company result decides between
        // Error and Success.
        val currentUser = accountRepository.getCurrentUser()
        val result = companyRepository.getCompanyDetails()

        if (result is Either.Left) {
            setState { CompanyProfileState.Error }
        } else {
            setState {
                CompanyProfileState.Success(
                    currentUser as Account.Business, (result as Either.Right).b.toCompanyUI()
                )
            }
        }
    }

    suspend fun updateCompanyData(
        companyData: CompanyProfileUi,
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>
    ) {
        // The state is read once before setState, so the copy is built from that snapshot.
        val currentState = getState()
        setState {
            (currentState as CompanyProfileState.Success).copy(companyData = companyData)
        }
    }

    suspend fun editDepartment(
        newDepartmentsList: List<String>,
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>
    ) {
        val currentState = getState()
        setState {
            (currentState as CompanyProfileState.Success)
                .copy(companyData = currentState.companyData.copy(departments = newDepartmentsList))
        }
    }

    suspend fun addDepartment(
        newDepartmentsList: List<String>,
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>
    ) {
        val currentState = getState()
        setState {
            (currentState as CompanyProfileState.Success)
                .copy(companyData = currentState.companyData.copy(departments = newDepartmentsList))
        }
    }

    suspend fun changeChatBackground(
        action: CompanyProfileActions.ChangeChatBackground,
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>
    ) {
    }

    suspend fun resetChatBackground(
        action: CompanyProfileActions.ResetChatBackground,
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>
    ) {
    }

    suspend fun sendCompanyDataToEdit(
        action: CompanyProfileActions.SendCompanyDataToEdit,
        getState: () -> CompanyProfileState,
        setState: SetState<CompanyProfileState>
    ) {
    }
}
