package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

class DataFlowCopyFunction : suspend (Long, TaskRequestsData) -> TaskRequestsData {
    /**
     * p1 fills the first constructor parameter of TaskRequestsData.
     */
    override suspend fun invoke(p1: Long, p2: TaskRequestsData): TaskRequestsData {
        return p2.copy(p1)
    }
}
