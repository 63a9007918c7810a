/*
 * Rebuilds the screen from a saved draft as a fresh Success state, discarding whatever state is
 * passed in; fields not set here keep the State.Success defaults.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import com.ixvolin.taskedin.domain.entities.DraftTask
import com.ixvolin.taskedin.domain.entities.TodoText
import com.ixvolin.taskedin.presentation.screens.createTask.models.State
import com.ixvolin.taskedin.presentation.screens.createtasktodos.models.TodoUiModel

internal class EnterLoadingDraftReducer(
    private val draft : DraftTask,
    private val assigneesListIds : List<Int>
): (State) -> State {
    override fun invoke(st: State): State {
        // Draft to-dos get positional ids, so the first description becomes id 0 and the second id
        // 1; assigneesListIds comes from the constructor, not from draft.assignees.
        return State.Success(
            title = draft.title.title,
            desc = draft.description.value,
            priority = draft.priority,
            assigneesList = draft.assignees,
            assigneesListIds = assigneesListIds,
            toDoList = draft.toDos.mapIndexed { index: Int, toDoDescription: String ->
                TodoUiModel(
                    id = index,
                    todoText = TodoText(toDoDescription)
                )
            },
        )
    }
}
