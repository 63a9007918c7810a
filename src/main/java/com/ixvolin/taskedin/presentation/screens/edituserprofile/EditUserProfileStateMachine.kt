/*
 * Drives the edit-profile screen as a state machine that starts in DefaultState and switches to
 * EditState once a UserInfo arrives on the forward channel. In EditState, URIs received under
 * communicationKey mark an avatar as selected. An upload action then sends the avatar through the
 * repository, moving the upload state from AvatarSelected to Uploading and then to Succeed or
 * Closed. Profile edits set isUpdating around the repository call. Successful uploads and edits
 * dispatch a snackbar effect and push the merged user out under "UPDATE_USER_DATA_KEY"; every
 * handler except onUserDataReceived does nothing outside EditState.
 */
package com.ixvolin.taskedin.presentation.screens.edituserprofile

import arrow.core.Either
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.UserInfo
import com.ixvolin.taskedin.domain.entities.UserProfilePicture
import com.ixvolin.taskedin.domain.repository.IUserProfileRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.edituserprofile.EditUserState.EditState
import com.ixvolin.taskedin.presentation.screens.edituserprofile.UploadUserAvatarState.AvatarSelected
import com.ixvolin.taskedin.presentation.screens.edituserprofile.UploadUserAvatarState.Closed
import com.ixvolin.taskedin.presentation.screens.edituserprofile.UploadUserAvatarState.Uploading
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterIsInstance

class EditUserProfileStateMachine(
    private val userRepo: IUserProfileRepository,
    private val communicationFlow: Communication,
    private val forwardCommunication: ForwardCommunication
) : StateMachine<EditUserState, EditUserActions, EditUserEffects>(EditUserState.DefaultState) {
    init {
        spec {
            // Registered for any state, so each UserInfo on the channel rebuilds the whole state
            // from that user alone, even in the middle of an edit or upload.
            collectWhileInAnyState(
                forwardCommunication.channel.asFlow().filterIsInstance<UserInfo>(),
                ::onUserDataReceived
            )

            inState<EditUserState.EditState> {
                // Active only while in EditState; each String received under communicationKey is
                // taken as the URI of the picture to upload.
                collectWhileInState(
                    communicationFlow.receive<String>(communicationKey),
                    ::onUserAvatarSelected
                )

                on<EditUserActions.Update>(::updateUser)
                // The action object is not used; the handler relies only on the state accessors.
                on<EditUserActions.UploadUserAvatar> { _, getState, setState ->
                    uploadUserAvatar(
                        getState,
                        setState
                    )
                }

                on<EditUserActions.UpdateIsDataInitialized> { _, getState, setState ->
                    updateIsDataInitialized(
                        getState,
                        setState
                    )
                }
                on<EditUserActions.CancelSelectedLogo>(::onCancelSelectedLogo)
            }
        }
    }

    /**
     * Returns without effect unless an avatar is selected. While a first upload is in flight the
     * state is Uploading, so a repeated UploadUserAvatar finds no AvatarSelected and is ignored.
     */
    private suspend fun uploadUserAvatar(
        getState: () -> EditUserState,
        setState: SetState<EditUserState>,
    ) {
        // `this` is a snapshot taken before the upload; the URI comes from it, not from later
        // state.
        with(getState()) {
            if (this is EditState && uploadUserAvatarState is AvatarSelected) {
                setState {
                    copy(uploadUserAvatarState = Uploading)
                }

                val result = userRepo.uploadUserAvatar(pictureUri = uploadUserAvatarState.uri)
                if (result is Either.Right) {
                    // The repository returns a path that is appended to the server host
                    val userAvatarUrl = "https://api.example" + result.b

                    setState {
                        (it as? EditState ?: this@with).run {
                            copy(
                                user = user.copy(userProfilePicture = UserProfilePicture(userAvatarUrl)),
                                userAvatar = userAvatarUrl,
                                uploadUserAvatarState = UploadUserAvatarState.Succeed(userAvatarUrl)
                            )
                        }
                    }
                    dispatchEffect(EditUserEffects.ShowSnakeBar(R.string.user_avatar_updated_successfully))
                    // The user sent here comes from the state read after the upload finished, with
                    // only the picture replaced.
                    communicationFlow.send(
                        "UPDATE_USER_DATA_KEY",
                        ((getState() as? EditState)?.user ?: user).copy(userProfilePicture = UserProfilePicture(userAvatarUrl))
                    )
                } else if (result is Either.Left) {
                    // On failure the selected URI is discarded, so the user must pick a picture
                    // again before another upload.
                    setState {
                        (it as? EditState ?: this@with).copy(uploadUserAvatarState = Closed)
                    }
                    dispatchEffect(
                        EditUserEffects.ShowSnakeBar(
                            R.string.failed_to_upload_user_avatar
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets Closed whatever the current upload state is, dropping a pending selection or a shown
     * result.
     */
    private suspend fun onCancelSelectedLogo(
        action: EditUserActions.CancelSelectedLogo,
        getState: () -> EditUserState,
        setState: SetState<EditUserState>,
    ) {
        with(getState()) {
            if (this is EditUserState.EditState) {
                setState {
                    copy(
                        uploadUserAvatarState = Closed
                    )
                }
            }
        }
    }

    /**
     * Sets the flag to true; nothing in this class sets it back to false other than a new UserInfo
     * rebuilding the state.
     */
    private suspend fun updateIsDataInitialized(
        getState: () -> EditUserState,
        setState: SetState<EditUserState>,
    ) {
        with(getState()) {
            if (this is EditState) {
                setState {
                    copy(
                        isDataInitialized = true
                    )
                }
            }
        }
    }

    /**
     * A newly received URI replaces any earlier selection or result.
     */
    private suspend fun onUserAvatarSelected(
        uri: String,
        getState: () -> EditUserState,
        setState: SetState<EditUserState>,
    ) {
        with(getState()) {
            if (this is EditState) {
                setState {
                    copy(
                        uploadUserAvatarState = AvatarSelected(uri = uri)
                    )
                }
            }
        }
    }

    /**
     * The repository receives the full action.user, but locally only name, job title, email and
     * job description are merged into the latest user. Fields changed during the request, such as
     * a picture set by a finished upload, are therefore kept.
     */
    private suspend fun updateUser(
        action: EditUserActions.Update,
        getState: () -> EditUserState,
        setState: SetState<EditUserState>,
    ) {
        val currentState = getState()
        // Returns before isUpdating is set, so no request is made outside EditState.
        if (currentState !is EditUserState.EditState) return

        with(currentState) {
            setState {
                copy(isUpdating = true)
            }
        }

        val result = userRepo.editUser(action.user)

        if (result is Either.Right) {
            // Re-reads state after the suspending call so that the merge starts from the newest
            // user, not from the pre-request one.
            val userInfo = (getState() as? EditState ?: currentState).user
            val newUserInfo = with(action.user) {
                userInfo.copy(
                    userName = userName,
                    jobTitle = jobTitle,
                    email = email,
                    jobDescription = jobDescription
                )
            }
            with(currentState) {
                // The new state is built from the state at this point, not from the snapshot taken
                // before the request.
                setState { (getState() as? EditState ?: currentState).copy(user = newUserInfo, isUpdating = false) }
            }
            dispatchEffect(EditUserEffects.ShowSnakeBar(R.string.edit_profile_success_message))
            // Sends the merged user, the same value stored in state.
            communicationFlow.send("UPDATE_USER_DATA_KEY", newUserInfo)
        } else if (result is Either.Left) {
            // Shows server text verbatim and local errors by resource id; a null message falls
            // back to the generic failure string.
            with(result.a.message) {
                when (this) {
                    is ErrorMessage.ServerMessage -> dispatchEffect(EditUserEffects.ShowSnakeBarWithText(this.message))
                    is ErrorMessage.LocalMessage -> dispatchEffect(
                        EditUserEffects.ShowSnakeBar(
                            this.messageRes
                        )
                    )

                    null -> dispatchEffect(
                        EditUserEffects.ShowSnakeBar(
                            R.string.failed_to_update_user_profile
                        )
                    )
                }
            }
            with(currentState) {
                // isUpdating is cleared on failure too, and the stored user is left unchanged.
                setState { (getState() as? EditState ?: currentState).copy(isUpdating = false) }
            }
        }
    }

    /**
     * Replaces the state unconditionally with a fresh EditState, so fields not passed here take
     * the constructor's defaults.
     */
    private suspend fun onUserDataReceived(
        user: UserInfo,
        getState: () -> EditUserState,
        setState: SetState<EditUserState>,
    ) {
        setState {
            EditState(
                user = user,
                userAvatar = user.userProfilePicture?.url
            )
        }
    }
}
