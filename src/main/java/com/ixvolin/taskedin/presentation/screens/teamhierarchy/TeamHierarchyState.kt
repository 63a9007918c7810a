/*
 * Models the team hierarchy screen as exactly one of four states. Success carries the current tree
 * root alongside a flat list of all items, and isRefreshing defaults to false.
 */
package com.ixvolin.taskedin.presentation.screens.teamhierarchy

import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.presentation.common.Node

sealed class TeamHierarchyState {
  object Loading : TeamHierarchyState()

  object Empty : TeamHierarchyState()

  data class Error(val errorMessage: ErrorMessage) : TeamHierarchyState()

  data class Success(
    val currentTree: Node<EmployeeWithManagerIdUi>,
    val allTreeItems: List<EmployeeWithManagerIdUi>,
    val isRefreshing: Boolean = false,
  ) : TeamHierarchyState()
}
