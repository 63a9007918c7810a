package com.ixvolin.taskedin.presentation.screens.createtasktodos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixvolin.taskedin.presentation.screens.createtasktodos.models.TodoUiModel

class ToDosViewModel: ViewModel() {

    private var isPreToDosInitialised = false

    var todoChanged = false

    private val _stateLiveData = MutableLiveData<List<TodoUiModel>>()
    val stateLiveData: LiveData<List<TodoUiModel>> = _stateLiveData

    /**
     * Only the first call stores its list, and later calls are ignored even when their list
     * differs.
     */
    fun initToDos(toDos: List<TodoUiModel>) {
        if (!isPreToDosInitialised){
            _stateLiveData.value = toDos
            isPreToDosInitialised = true
        }
    }

    fun addToDo(toDo: TodoUiModel){
        todoChanged = true
        // On an empty list maxOfOrNull gives null, so -1 + 1 makes the first to-do's id 0. The
        // copy replaces any id the caller supplied.
        currentState().toMutableList().apply {
            // The new id is one more than the largest id in the list, so ids 0, 1 and 2 give id 3.
            add(toDo.copy(id = (maxOfOrNull { it.id } ?: -1) + 1))
            _stateLiveData.value = this
        }
    }

    fun removeToDo(toDo: TodoUiModel) {
        todoChanged = true
        currentState().toMutableList().apply {
            _stateLiveData.value = filter {
                it.id != toDo.id
            }
        }
    }

    fun currentState(): List<TodoUiModel> = stateLiveData.value ?: emptyList()

}
