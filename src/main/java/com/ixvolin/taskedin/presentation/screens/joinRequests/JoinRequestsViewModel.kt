/*
 * Loads the join requests for the logged-in business account's company into a LiveData state and
 * lets the screen approve or reject one. Loading starts in init. answerRequest posts the decision
 * and, on success, fetches the whole list again through fetchRequests. Any failure, including
 * having no company to ask about, replaces the state with Error.
 */
package com.ixvolin.taskedin.presentation.screens.joinRequests

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixvolin.taskedin.data.source.remote.JoiningEmployee
import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.domain.entities.CompanyId
import com.ixvolin.taskedin.domain.repository.IJoinRequestsRepo
import com.ixvolin.taskedin.domain.repository.IUserRepository

import kotlinx.coroutines.launch

class JoinRequestsViewModel(
    private val repo: IJoinRequestsRepo,
    private val userRepository: IUserRepository
) : ViewModel() {

    /**
     * Starts as Loading so observers get a state before the first fetch finishes.
     */
    private val _state: MutableLiveData<JoinRequestsState> =
        MutableLiveData<JoinRequestsState>(JoinRequestsState.Loading)

    val state: LiveData<JoinRequestsState>
        get() = _state

    init {
        viewModelScope.launch {
            fetchRequests()
        }
    }

    /**
     * A failed post sets Error without reloading. A successful one refetches, and the state is not
     * reset to Loading while that runs.
     */
    fun answerRequest(request: JoiningEmployee, approve: Boolean) {
        viewModelScope.launch {
            repo.post(request.userId.id, approve).fold(
                ifLeft = { _state.value = JoinRequestsState.Error("") },
                ifRight = { fetchRequests() }
            )
        }
    }

    private suspend fun fetchRequests() {
        val loggedInUser = userRepository.getLoggedInUser()
        // Only a Business account carries a company id. A Chat account or no logged-in user gives
        // null, which ends in Error below.
        val companyId: CompanyId? = when (loggedInUser) {
            is Account.Business -> {
                loggedInUser.company.companyId
            }
            is Account.Chat, null -> {
                null
            }
        }

        companyId ?: run {
            _state.value = JoinRequestsState.Error("")
            return
        }

        val result = repo.fetch(companyId.id)
        result.fold(
            ifLeft = {
                _state.value = JoinRequestsState.Error("")
            }, ifRight = {
                _state.value = JoinRequestsState.Success(it)
            }
        )

    }

}
