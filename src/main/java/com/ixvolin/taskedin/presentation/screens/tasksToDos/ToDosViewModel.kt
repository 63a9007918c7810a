package com.ixvolin.taskedin.presentation.screens.tasksToDos

import com.ixvolin.taskedin.presentation.flowredux.StateViewModel
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.InboxDetailsEffect

/**
 * ViewModel to hold ToDo Screen data, backed by [ToDosStateMachine]
 */
class ToDosViewModel(
    machine: ToDosStateMachine
) : StateViewModel<ToDosState, ToDosActions, InboxDetailsEffect>(machine)
