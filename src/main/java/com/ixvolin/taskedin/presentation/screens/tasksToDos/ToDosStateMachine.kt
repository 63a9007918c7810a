/*
 * Runs the to-dos screen as a state machine. It stays in Loading until to-dos data arrives on the
 * forward channel, then switches to Initial, where actions toggle items, turn editing on or off,
 * and save. Entering editing keeps a snapshot in oldToDosData, which cancelling or a failed save
 * copies back. Saving locks the list in the UPDATING mood, sends the whole list to the repository,
 * shows a snackbar either way, and on success sends the new data on the communication flow.
 */
package com.ixvolin.taskedin.presentation.screens.tasksToDos

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.TaskReferenceId
import com.ixvolin.taskedin.domain.entities.ToDo
import com.ixvolin.taskedin.domain.repository.ITaskToDosRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.InboxDetailsEffect
import com.ixvolin.taskedin.presentation.screens.tasksToDos.actions.changeToDoCheckState
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterIsInstance
import timber.log.Timber

class ToDosStateMachine(
    private val repo: ITaskToDosRepository,
    internal val forwardCommunication: ForwardCommunication,
    private val communicationFlow: Communication
) : StateMachine<ToDosState, ToDosActions, InboxDetailsEffect>(
    initialState = ToDosState.Loading
) {
    init {
        // Collected in any state, so fresh data also replaces an Initial state, even one in the
        // middle of editing.
        spec {
            // Only to-dos data forwarded from the details screen is handled here
            forwardCommunication.channel
                .asFlow()
                .filterIsInstance<TaskToDosData>()
                .collectWhileInAnyState(::onReceiveToDosData)
            // Loading has no action handlers, so actions sent before data arrives are not handled.
            inState<ToDosState.Loading> { }
            inState<ToDosState.Initial> {
                onActionInState<ToDosActions.Start> { _, _, setState ->

                }
                onActionInState<ToDosActions.OpenEditMood> { _, getState, setState ->
                    changeEditMood(getState, setState, EditingMood.ENABLED)
                }
                onActionInState<ToDosActions.ToDoClicked> { action, getState, setState ->
                    onToDoClickedAction(action, getState, setState)
                }
                onActionInState<ToDosActions.SaveToDosEditing> { action, getState, setState ->
                    saveEditedToDos(action, getState, setState)
                }
                onActionInState<ToDosActions.CloseEditMood> { _, getState, setState ->
                    changeEditMood(getState, setState, EditingMood.DiSABLED)
                }
            }
        }
    }

    /**
     * The snapshot starts as the received data itself, so cancelling right after arrival changes
     * nothing.
     */
    private suspend fun onReceiveToDosData(
        value: TaskToDosData,
        getState: () -> ToDosState,
        setState: SetState<ToDosState>
    ) {
        Timber.tag("xxxxxxxx").d("onReceiveToDosData")
        setState {
            ToDosState.Initial(
                toDosData = value,
                editToDosState = EditToDosState(
                    editingMood = EditingMood.DiSABLED,
                    oldToDosData = value
                )
            )
        }
    }

    private suspend fun saveEditedToDos(
        action: ToDosActions.SaveToDosEditing,
        getState: () -> ToDosState,
        setState: SetState<ToDosState>
    ) {
        val currnetState = getState()
        // Saving needs loaded data; in any other state the action does nothing.
        if (currnetState !is ToDosState.Initial)
            return

        // Locks the list and marks UPDATING before the suspending repository call, so the UI
        // cannot edit while the request runs.
        setState {
            currnetState.copy(
                toDosData = currnetState.toDosData.copy(isListEditable = false),
                editToDosState = currnetState.editToDosState.copy(
                    editingMood = EditingMood.UPDATING
                )
            )
        }

        // Every item is sent, not only the changed ones, and each taskReferenceId is converted to
        // a Long for the domain entity.
        val toDosList = currnetState.toDosData.toDosList
        val listReq = toDosList.map {
            ToDo(it.id, TaskReferenceId(it.taskReferenceId.toLong()), it.text, it.isChecked)
        }
        val res = repo.updateToDoStatus(listReq)
        if (res.isLeft()) {
            dispatchEffect(
                InboxDetailsEffect.ShowSnakeBar(
                    R.string.failed_to_update_task_to_dos
                )
            )
            setState {
                currnetState.copy(
                    toDosData = currnetState.editToDosState.oldToDosData,
                    editToDosState = currnetState.editToDosState.copy(
                        editingMood = EditingMood.DiSABLED
                    )
                )
            }
        } else {
            dispatchEffect(
                InboxDetailsEffect.ShowSnakeBar(
                    R.string.task_to_dos_updated_sccessfully
                )
            )
            // On success the list stays as edited but locked.
            val newToDoData = currnetState.toDosData.copy(isListEditable = false)
            // The saved data becomes the new snapshot, so a later cancel returns to this saved
            // list, not the pre-edit one.
            setState {
                currnetState.copy(
                    toDosData = newToDoData,
                    editToDosState = currnetState.editToDosState.copy(
                        editingMood = EditingMood.DiSABLED,
                        oldToDosData = currnetState.toDosData
                    )
                )
            }
            // Other listeners get the saved data under the key carried by the action.
            communicationFlow.send(action.key, data = newToDoData)
        }
    }

    private suspend fun onToDoClickedAction(
        action: ToDosActions.ToDoClicked,
        getState: () -> ToDosState,
        setState: SetState<ToDosState>
    ) {
        val currentState = getState()
        if (currentState is ToDosState.Initial) {
            // Passes the item's current checked flag so the helper can flip it. The position must
            // be inside the list, or indexing throws IndexOutOfBoundsException.
            val newList = changeToDoCheckState(
                toDoAdapterPosition = action.toDoAdapterPosition,
                toDosList = currentState.toDosData.toDosList,
                isChecked = currentState.toDosData.toDosList[action.toDoAdapterPosition].isChecked
            )
            setState {
                currentState.copy(
                    toDosData = currentState.toDosData.copy(toDosList = newList)
                )
            }
        }
    }

    private suspend fun changeEditMood(
        getState: () -> ToDosState,
        setState: SetState<ToDosState>,
        mood: EditingMood
    ) {
        val currentState = getState()
        if (currentState is ToDosState.Initial)
            setState {
                currentState.copy(
                    toDosData = when (mood) {
                        // Enabling only unlocks the list; it leaves the snapshot as it is.
                        EditingMood.ENABLED -> currentState.toDosData.copy(isListEditable = true)
                        // Disabling discards unsaved toggles. Example: the snapshot has A
                        // unchecked and the user checks A; cancelling puts back the snapshot list,
                        // so A is unchecked again.
                        EditingMood.DiSABLED -> currentState.toDosData.copy(
                            toDosList = currentState.editToDosState.oldToDosData.toDosList,
                            isListEditable = false
                        )

                        // UPDATING only locks the list and keeps the current items.
                        EditingMood.UPDATING -> currentState.toDosData.copy(isListEditable = false)
                    },
                    editToDosState = currentState.editToDosState.copy(
                        editingMood = mood
                    )
                )
            }
    }
}
