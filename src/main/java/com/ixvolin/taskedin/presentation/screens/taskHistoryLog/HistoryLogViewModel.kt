/*
 * Exposes task history log lists from a shared forward channel as LiveData. The channel is turned
 * into a Flow, and only lists whose items are all TaskHistoryLogUi get through. An empty list also
 * passes, because all is true when there are no items. asLiveData collects the flow only while the
 * LiveData is observed.
 */
package com.ixvolin.taskedin.presentation.screens.taskHistoryLog

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskHistoryLogUi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

class HistoryLogViewModel(forwardCommunication: ForwardCommunication) : ViewModel() {
    // Only lists made up entirely of history log items are passed on
    @Suppress("UNCHECKED_CAST")
    val stateLiveData: LiveData<List<TaskHistoryLogUi>> = (forwardCommunication.channel.asFlow()
        .filterIsInstance<List<*>>()
        .filter { list -> list.all { item -> item is TaskHistoryLogUi } } as Flow<List<TaskHistoryLogUi>>)
        .asLiveData()
}
