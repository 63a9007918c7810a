/*
 * Runs the user profile screen as a state machine that starts in Loading, fetches the user for the
 * fixed userId on entering Loading, and moves to Success or Error. A Retry action in Error goes
 * back to Loading, which fetches again. In every state it listens on the shared communication
 * channel for status and user-data updates, but applies them only while in Success. Status changes
 * go through the repository, with an updating flag and a snackbar effect for the outcome.
 */
package com.ixvolin.taskedin.presentation.screens.userProfile

import arrow.core.Either
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.UserInfo
import com.ixvolin.taskedin.domain.entities.UserState
import com.ixvolin.taskedin.domain.repository.IUserProfileRepository
import com.ixvolin.taskedin.presentation.common.CommonEffects
import com.ixvolin.taskedin.presentation.common.UpdatingState
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.userstatus.UserStateUi

class UserProfileStateMachine(
    private val repo: IUserProfileRepository,
    private val userId: Long,
    private val forwardCommunication: ForwardCommunication,
    private val communicationFlow: Communication,
) :
    StateMachine<UserProfileState, UserProfileActions, CommonEffects>(UserProfileState.Loading) {

    init {
        spec {

            collectWhileInAnyState(
                communicationFlow.receive<UserStateUi>("UPDATE_USER_STATUS_KEY"),
                block = ::updateUserStatus
            )

            collectWhileInAnyState(
                communicationFlow.receive<UserInfo>("UPDATE_USER_DATA_KEY"),
                block = ::updateUserData
            )

            inState<UserProfileState.Loading> {
                onEnter(block = ::fetchUser)
            }

            inState<UserProfileState.Error> {
                // Returning to Loading fires its onEnter again, so this is the whole retry path.
                on<UserProfileActions.Retry> { _, _, setState ->
                    setState { UserProfileState.Loading }
                }
            }

            inState<UserProfileState.Success> {
                on<UserProfileActions.SendUserDataToEdit>(block = ::sendUserToEdit)
            }
        }
    }

    private suspend fun sendUserToEdit(
        action: UserProfileActions.SendUserDataToEdit,
        getState: () -> UserProfileState,
        setState: SetState<UserProfileState>
    ) {
        val state = getState()
        // The guard covers a state change between the action being dispatched and this read;
        // otherwise nothing is sent.
        if (state is UserProfileState.Success)
            forwardCommunication.send(state.userInfo)
    }

    private suspend fun updateUserData(
        updatedUser: UserInfo,
        getState: () -> UserProfileState,
        setState: SetState<UserProfileState>
    ) {
        val currentState = getState()
        // Updates that arrive during Loading or Error are dropped, not queued.
        if (currentState is UserProfileState.Success) {
            setState { currentState.copy(userInfo = updatedUser) }
        }
    }

    private suspend fun updateUserStatus(
        updatedStatus: UserStateUi,
        getState: () -> UserProfileState,
        setState: SetState<UserProfileState>
    ) {
        val currentState = getState()
        if (currentState !is UserProfileState.Success) return

        // The flag is set before the repository call so the screen can show progress for its whole
        // duration.
        setState { currentState.copy(userStatusUpdatingState = UpdatingState.UPDATING) }

        val selectedState = UserState(
            updatedStatus.stateID,
            updatedStatus.stateTitle,
            updatedStatus.stateMessage,
            updatedStatus.stateIcon,
            updatedStatus.stateColor
        )

        // Both branches build the new state from the state read after this suspending call.
        val result = repo.updateStatus(selectedState)
        // If the state left Success during the call, the result is dropped: no snackbar, and the
        // flag is not reset.
        val latestState = getState() as? UserProfileState.Success ?: return
        when (result) {
            is Either.Right -> {
                dispatchEffect(
                    CommonEffects.ShowSnakeBarEffect(
                        R.string.user_status_updated_successfully
                    )
                )
                // Building on latestState keeps any user-data update that arrived during the call,
                // and overwrites only userState and the flag.
                setState {
                    latestState.copy(
                        userInfo = latestState.userInfo.copy(userState = selectedState),
                        userStatusUpdatingState = UpdatingState.INITIAL_STATE,
                    )
                }
            }

            is Either.Left -> {
                dispatchEffect(
                    CommonEffects.ShowSnakeBarEffect(
                        R.string.failed_to_update_user_status
                    )
                )
                // On failure the flag goes back to INITIAL_STATE and the shown status stays as it
                // was.
                setState { latestState.copy(userStatusUpdatingState = UpdatingState.INITIAL_STATE) }
            }
        }
    }

    private suspend fun fetchUser(
        getState: () -> UserProfileState,
        setState: SetState<UserProfileState>
    ) {
        // Right carries the user in b; any Left becomes Error, and its failure detail is not kept.
        when (val result = repo.fetchUser(userId)) {
            is Either.Right -> setState { UserProfileState.Success(result.b) }
            is Either.Left -> setState { UserProfileState.Error }
        }
    }
}
