/*
 * Input events for the hierarchy screen: UserClicked carries the tapped tree node, while Refresh
 * and TryAgain carry nothing.
 */
package com.ixvolin.taskedin.presentation.screens.teamhierarchy

import com.ixvolin.taskedin.presentation.common.Node

sealed class TeamHierarchyActions {
    data class UserClicked(val node: Node<EmployeeWithManagerIdUi>) : TeamHierarchyActions()
    object Refresh : TeamHierarchyActions()
    object TryAgain : TeamHierarchyActions()
}
