/*
 * Describes a task request row, which either carries full display details or is marked invalid;
 * both variants expose a grouping date and task id.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

import com.ixvolin.taskedin.domain.entities.EmployeeAvatar
import com.ixvolin.taskedin.domain.entities.EmployeeName
import com.ixvolin.taskedin.domain.entities.TaskId
import com.ixvolin.taskedin.domain.entities.TaskRequestDate
import com.ixvolin.taskedin.domain.entities.TaskTitle

sealed class TaskRequestUIModel {
	abstract val groupedBy: TaskRequestDate
	abstract val taskId: TaskId
	
	/**
	 * Starts as Pending unless another requestState is passed; either avatar may be null.
	 */
	data class Valid(
		override val groupedBy: TaskRequestDate,
		override val taskId: TaskId,
		val taskTitle: TaskTitle,
		val senderImage: EmployeeAvatar?,
		val senderName: EmployeeName,
		val receiverImage: EmployeeAvatar?,
		val receiverName: EmployeeName,
		val requestState: TaskRequestState = TaskRequestState.Pending
	) : TaskRequestUIModel()
	
	/**
	 * Keeps only the grouping date and task id, with no title or people.
	 */
	data class Invalid(
		override val groupedBy: TaskRequestDate,
		override val taskId: TaskId,
	) : TaskRequestUIModel()
}
