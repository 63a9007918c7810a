/*
 * Holds task requests grouped under string keys, with a total count defaulting to zero.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

data class TaskRequestsData(
	val totalCount: Long = 0,
	val loadedRequestsCount: Int,
	val taskRequestsMap: Map<String, List<TaskRequestUIModel>>
)
