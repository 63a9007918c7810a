/*
 * Exposes the draft list as LiveData: it starts as loading, then becomes empty or a reversed UI
 * list on each emission of the local source's getAll flow. Deletes go straight to the source, and
 * cancelling a delete re-posts the current success state with refreshList set.
 */
package com.ixvolin.taskedin.presentation.screens.taskDrafts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvolin.taskedin.data.source.local.IDraftLocalDataSource
import com.ixvolin.taskedin.presentation.screens.taskDrafts.entities.DraftTaskState
import com.ixvolin.taskedin.presentation.screens.taskDrafts.entities.toUiDraftTask
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DraftTasksViewModel(
    val localDataSource: IDraftLocalDataSource
) : ViewModel() {

    private val _stateLiveData = MutableLiveData<DraftTaskState>()
    val stateLiveData: LiveData<DraftTaskState> = _stateLiveData

    init {
        _stateLiveData.value = DraftTaskState.Loading
        localDataSource.getAll().onEach {
            if (it.isEmpty())
                _stateLiveData.value = DraftTaskState.Empty
            else {
                // asReversed gives a reversed view of the emitted list, which map copies into a
                // new list.
                val uiDrafts = it.asReversed().map { draftTask -> draftTask.toUiDraftTask() }
                _stateLiveData.value = DraftTaskState.Success(tasks = uiDrafts)
            }
        }.launchIn(viewModelScope)
    }

    fun deleteDraft(id: Long) {
        viewModelScope.launch {
            localDataSource.delete(id)
        }
    }

    fun deleteDraftCancelled() {
        // When the state is not Success, as? yields null and the LiveData value becomes null.
        _stateLiveData.value = (stateLiveData.value as? DraftTaskState.Success)?.copy(refreshList = true)
    }
}
