/*
 * Turns a successful hierarchy state into a flat Epoxy row list with a depth-first, pre-order
 * walk, so each node is added before its descendants. The root of currentTree gets no row of its
 * own, and rows start at its children. Each tap hands the whole node to the onClicked callback.
 */
package com.ixvolin.taskedin.presentation.screens.teamhierarchy

import com.airbnb.epoxy.TypedEpoxyController
import com.ixvolin.taskedin.presentation.common.Node
import com.ixvolin.taskedin.presentation.components.TeamHierarchyItemViewModelBuilder
import com.ixvolin.taskedin.presentation.components.TeamHierarchyItemViewModel_

class TeamHierarchyController(
    val onClicked: (Node<EmployeeWithManagerIdUi>) -> Unit
) : TypedEpoxyController<TeamHierarchyState.Success>() {

    override fun buildModels(state: TeamHierarchyState.Success) {
        buildTreeItemsModels(state.currentTree.children)
    }

    private fun buildTreeItemsModels(nodes: List<Node<EmployeeWithManagerIdUi>>) {
        // A node with null employeeData is skipped along with its whole subtree, because the
        // recursion runs inside let.
        nodes.forEach { node ->
            node.value.employeeData?.let { user ->
                val model = TeamHierarchyItemViewModel_()
                val builder: TeamHierarchyItemViewModelBuilder = model
                builder.apply {
                    id(user.employee.id.id)
                    employeeData(node.value)
                    itemClickedListener {
                        onClicked(node)
                    }
                }
                add(model)
                // Children are only shown while their parent is expanded
                if (node.value.isExpanded)
                    buildTreeItemsModels(node.children)
            }
        }
    }
}
