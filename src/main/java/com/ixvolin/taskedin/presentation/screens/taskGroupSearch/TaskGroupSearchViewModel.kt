/*
 * Runs a repository search for each query string and publishes the outcome as a
 * TaskGroupSearchState through LiveData. An empty query resets the state to Initial, no matches
 * give Empty, and matches give Success with each task group mapped to a UI model by its validity
 * and type. Each new query cancels the previous search job before starting another in
 * viewModelScope. A locale chosen from the stored language setting is passed to the ended-group
 * mapping.
 */
package com.ixvolin.taskedin.presentation.screens.taskGroupSearch

import android.os.Parcelable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.domain.entities.TaskGroup
import com.ixvolin.taskedin.domain.entities.TaskGroupType
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.domain.repository.ITaskGroupRepository
import com.ixvolin.taskedin.presentation.screens.home.Languages
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi
import com.ixvolin.taskedin.presentation.screens.sent.ended.toEndedTaskGroup
import com.ixvolin.taskedin.presentation.screens.sent.inProgress.toInProgressTaskGroup
import com.ixvolin.taskedin.presentation.screens.taskGroupSearch.entities.Empty
import com.ixvolin.taskedin.presentation.screens.taskGroupSearch.entities.Initial
import com.ixvolin.taskedin.presentation.screens.taskGroupSearch.entities.Success
import com.ixvolin.taskedin.presentation.screens.taskGroupSearch.entities.TaskGroupSearchState

import java.util.Locale

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class TaskGroupSearchViewModel(
    val repository:ITaskGroupRepository,
    private val langLocalDataSource: LanguageLocalDataSource,
):ViewModel() {
    /**
     * Holds the latest search coroutine so the next call to search can cancel it before starting
     * another.
     */
    private var searchJob: Job? =null
    private val _stateLiveData : MutableLiveData<TaskGroupSearchState> = MutableLiveData()
    val stateLiveData : LiveData<TaskGroupSearchState> = _stateLiveData
    /**
     * Nothing in this class reads or writes this value; it is held here so that it lives as long
     * as the ViewModel rather than the view.
     */
    var layoutManagerState : Parcelable? = null

    init {
        // Setting Initial in init means observers get a state as soon as they attach, before any
        // search runs.
        _stateLiveData.value=Initial
    }
    fun search(substring:String){
        // The cancel happens before the empty check, so clearing the query also stops a search
        // that is still in flight.
        searchJob?.cancel()
        if (substring.isEmpty()){
            _stateLiveData.value= Initial
            return
        }
        searchJob= viewModelScope.launch{
            // searchAll is called inside viewModelScope, so it runs as a coroutine there and is
            // cancelled along with that scope.
            val taskSearchedWithTaskGroupId = repository.searchAll( substring)
            if (taskSearchedWithTaskGroupId.isEmpty()){
                _stateLiveData.value= Empty
                return@launch
            }else{
                _stateLiveData.value= Success(taskSearchedWithTaskGroupId.map { taskGroup->
                    val language = langLocalDataSource.selectedLanguage
                    // The stored language is read once per task group inside the map: the Arabic
                    // tag selects Locale("ar", "EG"), and any other value falls back to the device
                    // default.
                    val currentLocale:Locale = if (language== Languages.ARABIC.tag){
                        Locale("ar", "EG")
                    }else{
                        Locale.getDefault()
                    }
                    // Valid and Invalid groups of type IN_PROGRESS or ENDED map the same way, and
                    // only ENDED groups receive the locale.
                    when(taskGroup) {
                        is TaskGroup.Valid -> {
                            when (taskGroup.type) {
                                TaskGroupType.IN_PROGRESS-> taskGroup.toInProgressTaskGroup()
                                TaskGroupType.ENDED -> taskGroup.toEndedTaskGroup(currentLocale)
                            }
                        }
                        is TaskGroup.Invalid->{
                            // Only Invalid groups have an else branch: any other type gives
                            // TaskGroupUi.Invalid with the group id and its title, or
                            // TaskTitle("No title") when the title is null.
                            when(taskGroup.type){
                                TaskGroupType.IN_PROGRESS -> taskGroup.toInProgressTaskGroup()
                                TaskGroupType.ENDED-> taskGroup.toEndedTaskGroup(currentLocale)
                                else -> TaskGroupUi.Invalid(taskGroup.id, taskGroup.title?:TaskTitle("No title"))
                            }
                        }
                    }


                })
            }
        }

    }

}
