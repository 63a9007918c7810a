/*
 * Holds the state of the task assignees screen by running an AssigneesMachine inside
 * StateViewModel. It starts fetching assignees as soon as it is created, and it also keeps the
 * machine in a typed property.
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.flowredux.StateViewModel
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesAction
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.AssigneesEffect
import com.ixvolin.taskedin.presentation.screens.taskAssignees.entites.TaskAssigneesState

class TaskAssigneesViewModel(
    machine: AssigneesMachine,
    taskGroupId: Long
) : StateViewModel<TaskAssigneesState, AssigneesAction, AssigneesEffect>(machine as StateMachine<TaskAssigneesState, AssigneesAction, AssigneesEffect>) {

    val machine: AssigneesMachine = machine

    init {
        // The raw Long id is wrapped in TaskGroupId before dispatch. The init block runs after the
        // base constructor, so the machine is already attached.
        dispatch(AssigneesAction.FetchAssignees(TaskGroupId(taskGroupId)))
    }
}
