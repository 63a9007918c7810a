/*
 * Loads the logged-in user's inbox tasks into the repository. It exposes three things to the
 * screen: load progress, one-shot snackbar messages and the sort panel state. Construction starts
 * the first load. Both repository outcomes end in GotResult, so the screen leaves its loading
 * state after a success or a failure.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.UserInboxRequest
import com.ixvolin.taskedin.domain.repository.ITasksRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class InboxViewModel(
    private val repo: ITasksRepository,
    private val userRepository: IUserRepository
) : ViewModel() {
    init {
        fetch()
    }

    /**
     * Set from outside; only changeSortState reads it to pick the current tab.
     */
    var tabPosition = 0

    private val _state: MutableLiveData<MainScreenState> = MutableLiveData(MainScreenState.Loading)
    val state: LiveData<MainScreenState> = _state

    /**
     * Conflated, so if several messages arrive before the screen collects, only the newest is
     * delivered.
     */
    private val _effect = Channel<ShowSnakeBar>(Channel.CONFLATED)
    val effect: Flow<ShowSnakeBar> = _effect.receiveAsFlow()

    data class InboxSortState(val openSort: Boolean, val currentTab: InboxTabs)

    private val _inboxSortLiveData = MutableLiveData<InboxSortState>()
    val inboxSortLiveData: LiveData<InboxSortState> = _inboxSortLiveData
    fun changeSortState(openSort: Boolean) {
        // Maps the tab index: 0 is NEW, 1 is IN_PROGRESS and 2 is COMPLETED. Any other value, such
        // as 3 or -1, becomes ENDED.
        _inboxSortLiveData.value = InboxSortState(openSort,
            when (tabPosition) {
                0 -> InboxTabs.NEW
                1 -> InboxTabs.IN_PROGRESS
                2 -> InboxTabs.COMPLETED
                else -> InboxTabs.ENDED
            }
        )
    }

    private fun fetch() {
        viewModelScope.launch {
            val account = userRepository.getLoggedInUser()
            val body = UserInboxRequest(account.user.id)
            val result = repo.fetchAll(body)
            if (result is Either.Right) {
                // Clears the stored tasks before saving, so the fetched list replaces the stored
                // inbox instead of being merged into it.
                repo.deleteAll()
                repo.saveInboxTasks(result.b)
                _state.value = MainScreenState.GotResult

            } else if (result is Either.Left) {
                _state.value = MainScreenState.GotResult
                _effect.send(ShowSnakeBar(R.string.check_connection))
            }
        }
    }

    fun refresh() {
        // Ignored while a load runs, including the first load, so repeated calls never start
        // overlapping fetches.
        if (_state.value != MainScreenState.Loading) {
            _state.value = MainScreenState.Loading
            fetch()
        }
    }
}
