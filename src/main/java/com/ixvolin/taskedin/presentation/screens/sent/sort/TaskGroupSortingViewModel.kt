/*
 * Holds the latest pair of a String and a chosen TaskGroupSorting and exposes it read-only to
 * observers.
 */
package com.ixvolin.taskedin.presentation.screens.sent.sort

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlin.Pair

class TaskGroupSortingViewModel: ViewModel() {

    private val _sortLiveData = MutableLiveData<Pair<String, TaskGroupSortingFragment.TaskGroupSorting>>()
    val sortLiveData = _sortLiveData as LiveData<Pair<String, TaskGroupSortingFragment.TaskGroupSorting>>

    /**
     * Setting value directly means callers must be on the main thread.
     */
    fun sendEvent(action: Pair<String, TaskGroupSortingFragment.TaskGroupSorting>) {
        _sortLiveData.value = action
    }
}
