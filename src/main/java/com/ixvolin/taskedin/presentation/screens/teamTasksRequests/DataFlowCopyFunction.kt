package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

class DataFlowCopyFunction : suspend (Long, TaskRequestsData) -> TaskRequestsData {
    /**
     * totalCount fills the first constructor parameter of TaskRequestsData.
     */
    override suspend fun invoke(totalCount: Long, data: TaskRequestsData): TaskRequestsData {
        return data.copy(totalCount)
    }
}
