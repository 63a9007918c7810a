/*
 * Loads one member's inbox tasks and sent task groups through two repositories and exposes each as
 * its own LiveData state for the screen. Construction starts both loads. Each load first sets its
 * state to Loading, then fetches in a viewModelScope coroutine. It ends in Error on a Left result,
 * or in Success holding the converted list, sorted newest group id first. The two states are
 * independent, so one list can fail and be retried without reloading the other.
 */
package com.ixvolin.taskedin.presentation.screens.membertasks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.domain.entities.UserInboxRequest
import com.ixvolin.taskedin.domain.repository.ITaskGroupRepository
import com.ixvolin.taskedin.domain.repository.ITasksRepository
import com.ixvolin.taskedin.presentation.screens.home.Languages
import com.ixvolin.taskedin.presentation.screens.inbox.InboxData
import com.ixvolin.taskedin.presentation.screens.inbox.sort.InboxSortingFragment
import com.ixvolin.taskedin.presentation.screens.inbox.toTaskUi
import com.ixvolin.taskedin.presentation.screens.membertasks.inbox.MemberInboxTasksState
import com.ixvolin.taskedin.presentation.screens.membertasks.sent.MemberSentTasksState
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupData
import com.ixvolin.taskedin.presentation.screens.sent.ended.toEndedTaskGroup
import com.ixvolin.taskedin.presentation.screens.sent.sort.TaskGroupSortingFragment
import kotlinx.coroutines.launch
import java.util.Locale

class MemberTasksViewModel(
    private val userId: UserId,
    private val inboxRepo: ITasksRepository,
    private val sentRepo: ITaskGroupRepository,
    private val langLocalDataSource: LanguageLocalDataSource,
) : ViewModel() {

    /**
     * Written only inside this class. The screen observes the read-only inboxStateLiveData below
     * instead.
     */
    private val _inboxStateLiveData = MutableLiveData<MemberInboxTasksState>(
        MemberInboxTasksState.Loading
    )
    val inboxStateLiveData: LiveData<MemberInboxTasksState> = _inboxStateLiveData

    private val _sentStateLiveData = MutableLiveData<MemberSentTasksState>(
        MemberSentTasksState.Loading
    )
    val sentStateLiveData: LiveData<MemberSentTasksState> = _sentStateLiveData

    /**
     * Both loads launch at once, so which state resolves first depends on the repositories, not on
     * this call order.
     */
    init {
        fetchSent()
        fetchInbox()
    }

    /**
     * Re-runs the whole inbox load, so the state passes through Loading again before the new
     * result.
     */
    fun inboxTryAgain() {
        fetchInbox()
    }

    fun sentTryAgain() {
        fetchSent()
    }

    private fun fetchInbox() {
        _inboxStateLiveData.value = MemberInboxTasksState.Loading
        viewModelScope.launch {
            // An Arabic selection forces the ar-EG locale for converting tasks. Any other
            // selection uses the device default locale.
            val locale =
                if (langLocalDataSource.selectedLanguage == Languages.ARABIC.tag) Locale(
                    "ar",
                    "EG"
                ) else Locale.getDefault()
            val request = UserInboxRequest(userId)
            when (val response = inboxRepo.fetchAll(request)) {
                is Either.Left -> _inboxStateLiveData.value = MemberInboxTasksState.Error
                is Either.Right -> {
                    // mapNotNull drops tasks that toTaskUi returns null for, so Success can hold
                    // fewer items than fetched, or none. Sorting descending turns group ids 3, 7,
                    // 5 into 7, 5, 3, which matches the LATEST sorting passed along.
                    val data = response.b.mapNotNull { it.toTaskUi(locale) }
                        .sortedByDescending { it.groupId.id }
                    _inboxStateLiveData.value = MemberInboxTasksState.Success(
                        InboxData(data, InboxSortingFragment.InboxSorting.LATEST)
                    )
                }
            }
        }
    }

    private fun fetchSent() {
        _sentStateLiveData.value = MemberSentTasksState.Loading
        viewModelScope.launch {
            val locale =
                if (langLocalDataSource.selectedLanguage == Languages.ARABIC.tag) Locale(
                    "ar",
                    "EG"
                ) else Locale.getDefault()
            when (val response = sentRepo.fetchAll(userId.id)) {
                is Either.Left -> _sentStateLiveData.value = MemberSentTasksState.Error
                is Either.Right -> {
                    // Unlike the inbox, every group is converted with map, so no entry is dropped.
                    val data =
                        response.b.map { it.toEndedTaskGroup(locale) }
                            .sortedByDescending { it.groupId.id }
                    _sentStateLiveData.value = MemberSentTasksState.Success(
                        TaskGroupData(data, TaskGroupSortingFragment.TaskGroupSorting.LATEST)
                    )
                }
            }
        }
    }

}
