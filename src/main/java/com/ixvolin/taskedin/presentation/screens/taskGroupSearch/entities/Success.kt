/*
 * Search state carrying TaskGroupUi items; instances with equal lists compare equal as data
 * classes.
 */
package com.ixvolin.taskedin.presentation.screens.taskGroupSearch.entities

import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi

data class Success(val data: List<TaskGroupUi>) : TaskGroupSearchState()
