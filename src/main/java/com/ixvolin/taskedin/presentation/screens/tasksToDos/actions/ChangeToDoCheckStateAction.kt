/*
 * Returns a copy of the to-do list with the item at the adapter position replaced; an out-of-range
 * position throws.
 */
package com.ixvolin.taskedin.presentation.screens.tasksToDos.actions

import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskToDosUi

fun changeToDoCheckState(
    toDoAdapterPosition: Int,
    toDosList: List<TaskToDosUi>,
    isChecked: Boolean
): List<TaskToDosUi> {

    // Stores the opposite of isChecked, so passing true gives an unchecked item.
    val updatedStatus = toDosList[toDoAdapterPosition].copy(isChecked = isChecked.not())

    val newList = toDosList.toMutableList()

    newList[toDoAdapterPosition] = updatedStatus
    return newList
}
