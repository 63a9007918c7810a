package com.ixvolin.taskedin.presentation.screens.tasksToDos

import com.airbnb.epoxy.TypedEpoxyController
import com.ixvolin.taskedin.presentation.components.ToDoViewModelBuilder
import com.ixvolin.taskedin.presentation.components.ToDoViewModel_
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskToDosUi

/**
 * Responsible for showing todos as a controller
 */
class ToDosController(
    private val onToDoClicked: (Int) -> Unit
) : TypedEpoxyController<TaskToDosData>() {
    override fun buildModels(toDosData: TaskToDosData) {
        for (todo: TaskToDosUi in toDosData.toDosList) {
            val model = ToDoViewModel_()
            (model as ToDoViewModelBuilder).apply {
                // Epoxy diffs models by id, so each to-do id must be unique in the list.
                id(todo.id)
                // The list-wide flag overrides each item's own isCheckable. Copying leaves the
                // source item untouched.
                toDo(todo.copy(isCheckable = toDosData.isListEditable))
                checkToDoListener {
                    onToDoClicked(todo.itemPosition)
                }
            }
            add(model)
        }
    }
}
