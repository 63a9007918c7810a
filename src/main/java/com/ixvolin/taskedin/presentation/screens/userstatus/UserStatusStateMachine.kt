/*
 * Drives the status dialog through Loading, Error and Success. Entering Loading fetches statuses
 * from the repository, and a Retry while in Error goes back to Loading, so the fetch runs again.
 * In Success, actions toggle a selection, edit the custom message or save. The loaded list always
 * starts with a no-state entry at index 0 and a custom entry at index 1, ahead of the repository's
 * statuses, and updateCustomStateMessage relies on that position. Saving sends the selected entry
 * through the shared communication flow under a fixed key, then emits a dismiss effect.
 */
package com.ixvolin.taskedin.presentation.screens.userstatus

import arrow.core.Either
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.domain.entities.CUSTOM_STATE_ID
import com.ixvolin.taskedin.domain.entities.NO_STATE_ID
import com.ixvolin.taskedin.domain.entities.UserState
import com.ixvolin.taskedin.domain.repository.IUserProfileRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine

/**
 * An entry starts selected only when its id equals the status that was active when the dialog
 * opened. For example, if preStateId equals CUSTOM_STATE_ID, the custom entry is marked.
 */
fun UserState.toUserStateUi(preStateId: Long) = UserStateUi(
    stateID,
    stateTitle,
    stateMessage,
    stateIcon,
    stateColor,
    stateID == preStateId
)

class UserStatusStateMachine(
    private val repo: IUserProfileRepository,
    private val communicationFlow: Communication,
    private val preStateId: Long,
    private val preStateCustomMessage: String?
) :
    StateMachine<UserStatusState, UserStatusActions, UserStateEffects>(UserStatusState.Loading) {

    init {
        spec {
            inState<UserStatusState.Loading> {
                onEnter(::fetch)
            }

            inState<UserStatusState.Error> {
                // Setting Loading re-enters that state, so its onEnter handler runs fetch again.
                on<UserStatusActions.Retry> { action: UserStatusActions.Retry, getState: () -> UserStatusState, setState: SetState<UserStatusState> ->
                    setState { UserStatusState.Loading }
                }
            }

            // These handlers are registered only for Success, so the actions are not handled while
            // loading or after an error.
            inState<UserStatusState.Success> {
                on<UserStatusActions.SaveState>(::onSaveStatus)
                on<UserStatusActions.SelectState>(::selectState)
                on<UserStatusActions.UpdateCustomStateMessage>(::updateCustomStateMessage)
            }

        }
    }


    private suspend fun updateCustomStateMessage(
        action: UserStatusActions.UpdateCustomStateMessage,
        getState: () -> UserStatusState,
        setState: SetState<UserStatusState>
    ) {
        val state = getState()
        if (state is UserStatusState.Success) {
            val list = state.statusList.toMutableList()
            // Index 1 holds the custom entry because fetch inserts it there. Any other list order
            // would edit the wrong entry.
            val customState = list[1]
            val newCustomState =
                customState.copy(stateMessage = action.customStateMessage)
            list[1] = newCustomState

            setState {
                // The selected copy is updated as well when it is the custom state, so saving
                // afterwards sends the edited message.
                val selectedState1 = if (state.selectedState == null || state.selectedState.stateID != customState.stateID) {
                    state.selectedState
                } else {
                    state.selectedState.copy(stateMessage = action.customStateMessage)
                }
                state.copy(statusList = list, selectedState = selectedState1)
            }
        }
    }

    private suspend fun onSaveStatus(
        action: UserStatusActions.SaveState,
        getState: () -> UserStatusState,
        setState: SetState<UserStatusState>
    ) {

        val state = getState()
        if (state is UserStatusState.Success) {
            // With nothing selected, saving does nothing and the dialog stays open.
            if (state.selectedState != null) {
                communicationFlow.send(
                    key = "UPDATE_USER_STATUS_KEY",
                    data = state.selectedState
                )
                // Dismiss is dispatched only after send has returned.
                dispatchEffect(UserStateEffects.Dismiss)
            } // @end if selectedState != null
        } // end if state is Success
    }

    private suspend fun selectState(
        action: UserStatusActions.SelectState,
        getState: () -> UserStatusState,
        setState: SetState<UserStatusState>
    ) {

        val state = getState()
        if (state is UserStatusState.Success) {
            // This is filled in from inside the setState block. It stays null when the tapped
            // entry was already selected, so a second tap clears the selection. For example, with
            // A selected, tapping B gives A off, B on and selection B; tapping B again gives B off
            // and selection null.
            var selectedState: UserStateUi? = null
            setState {
                val statusList = state.statusList.map {
                    if (it.stateID == action.userStateUi.stateID) {
                        if (!it.isSelected) {
                            selectedState = it
                        }
                        // The tapped entry is toggled rather than forced on, while every other
                        // entry is cleared. At most one entry stays selected.
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it.copy(isSelected = false)
                    }
                }
                state.copy(statusList = statusList, selectedState = selectedState)
            }
        } //@end if state is Success
    }

    private suspend fun fetch(
        getState: () -> UserStatusState,
        setState: SetState<UserStatusState>
    ) {

        when (val either = repo.fetchUserStatus()) {
            is Either.Right -> {
                // No state must be on index first
                val noState = UserState(
                    stateID = NO_STATE_ID,
                    stateTitle = "No state",
                    stateMessage = null,
                    stateColor = "#424242"
                )

                val customState = UserState(
                    stateID = CUSTOM_STATE_ID,
                    stateTitle = "Custom State",
                    stateMessage = if (preStateId == CUSTOM_STATE_ID) preStateCustomMessage else null,
                    stateColor = "#424242"
                )

                // either.b is the Right value, the list of statuses from the repository.
                val backEndStatusListResult = either.b.toMutableList()
                // The two local entries go first, at index 0 and index 1.
                backEndStatusListResult.add(0, noState)
                backEndStatusListResult.add(1, customState)

                var selectedState: UserStateUi? = null
                val uiList = backEndStatusListResult
                    .map { userState -> userState.toUserStateUi(preStateId) }
                    .onEach {
                        if (it.isSelected) {
                            selectedState = it
                        }
                    }

                setState {
                    UserStatusState.Success(
                        statusList = uiList,
                        selectedState = selectedState
                    )
                }
            }

            is Either.Left -> {
                // A failed fetch leaves the dialog in Error until a Retry arrives.
                setState { UserStatusState.Error }
            }
        }
    }
}
