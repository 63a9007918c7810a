/*
 * Loads the logged-in user's task groups, replaces the stored ones with the result, and reports
 * load status and one-off snackbar messages to the screen. The init block starts a fetch at once;
 * refresh starts another only when the state is not Loading. The tab position is kept here so the
 * fragment can restore its pager and the sort state knows which tab is open.
 */
package com.ixvolin.taskedin.presentation.screens.sent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.repository.ITaskGroupRepository
import com.ixvolin.taskedin.domain.repository.IUserRepository
import com.ixvolin.taskedin.presentation.screens.inbox.MainScreenState
import com.ixvolin.taskedin.presentation.screens.inbox.ShowSnakeBar
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SentTaskViewModel(
    private val repo: ITaskGroupRepository,
    private val userRepository: IUserRepository
) : ViewModel() {

    private var tabPosition = 0

    private val _state: MutableLiveData<MainScreenState> = MutableLiveData(MainScreenState.Loading)
    val state: LiveData<MainScreenState> get() = _state

    /**
     * A CONFLATED channel keeps only the newest unread message, so send never suspends, and a
     * message sent while nothing collects waits for the next collector.
     */
    private val _effect = Channel<ShowSnakeBar>(Channel.CONFLATED)
    val effect: Flow<ShowSnakeBar> = _effect.receiveAsFlow()

    private val _sentSortLiveData: MutableLiveData<SentSortState> = MutableLiveData()
    val sentSortLiveData: LiveData<SentSortState> get() = _sentSortLiveData


    init {
        fetch()
    }

    fun changeSortState(openSort: Boolean) {
        _sentSortLiveData.value =
            SentSortState(
                openSort = openSort,
                currentTab = if (tabPosition != 0) SentTabs.ENDED else SentTabs.IN_PROGRESS
            )
    }

    fun getTabPosition() = tabPosition
    fun setTabPosition(position: Int) {
        tabPosition = position
    }

    private fun fetch() {
        viewModelScope.launch {
            val user = userRepository.getLoggedInUser()
            val result = repo.fetchAll(user.user.id.id)
            when (result) {
                is Either.Right -> {
                    // Stored tasks are cleared before the fetched list is saved, so the store
                    // holds only this result.
                    repo.deleteAll()
                    repo.saveSentTask(result.b)
                    _state.value = MainScreenState.GotResult
                }
                is Either.Left -> {
                    // The state still moves to GotResult on failure, so the loading view is hidden
                    // while the snackbar reports the error.
                    _state.value = MainScreenState.GotResult
                    _effect.send(
                        ShowSnakeBar(R.string.check_connection)
                    )
                }
            }
        }

    }

    fun refresh() {
        // A refresh that arrives while a fetch is still loading is ignored.
        if (_state.value != MainScreenState.Loading) {
            _state.value = MainScreenState.Loading
            fetch()
        }
    }


}
