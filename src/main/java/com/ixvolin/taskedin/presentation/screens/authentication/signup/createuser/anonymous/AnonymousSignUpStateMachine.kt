/*
 * Drives the anonymous sign-up screen. Each handler reads the current state with getState and
 * returns early unless the state has the subtype it expects; otherwise it replaces the state,
 * dispatches one-shot effects to the UI, or both. Picture handling keeps image files on disk in
 * step with the state by deleting the file that a new choice replaces. Sign-up runs in two steps:
 * onSignUp moves Initial to Loading and shows the spinner, then signUp, which acts only in
 * Loading, encodes the picture, calls the repository and returns to Initial before reporting the
 * outcome. clear deletes any picture file the final state still points to.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.util.Base64

import androidx.core.content.FileProvider

import arrow.core.Either

import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.AnonymousSignUpData
import com.ixvolin.taskedin.domain.entities.ProfilePictureBase64
import com.ixvolin.taskedin.domain.repository.IAuthenticationRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpActions.ClearProfilePicture
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpActions.ProfilePhotoCancelled
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpActions.ProfilePhotoCaptured
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpActions.ProfilePhotoPicked
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpActions.SignUp
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpEffects.CaptureProfilePicture
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpEffects.HideLoading
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpEffects.NavigateToHome
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpEffects.PickProfilePicture
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpEffects.ShowLoading
import com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous.AnonymousSignUpEffects.ShowSnackBar
import com.ixvolin.taskedin.presentation.screens.bottomsheets.CameraOrGallery
import com.ixvolin.taskedin.presentation.screens.countries.Country
import com.ixvolin.taskedin.util.resize

import java.io.File

import kotlin.io.createTempFile

class AnonymousSignUpStateMachine(
    private val context: Context,
    private val authenticationRepository: IAuthenticationRepository,
    communicationFlow: Communication,
) : StateMachine<AnonymousSignUpState, AnonymousSignUpActions, AnonymousSignUpEffects>(
    initialState = AnonymousSignUpState.Initial(),
) {

    /**
     * This is the app-specific pictures directory on external storage. getExternalFilesDir returns
     * null when that storage is unavailable, and createTempFile then falls back to the system temp
     * directory.
     */
    private val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    init {
        // Wires this instance's handlers and the shared communication flow into the machine's
        // spec.
        spec { provideStateMachine(this@AnonymousSignUpStateMachine, communicationFlow) }
    }

    /**
     * Handles the result of the camera-or-gallery sheet. Camera needs a file to write into, so
     * that file is prepared only in Initial. Gallery just asks the UI to open the picker in any
     * state, since no file is made up front.
     */
    internal suspend fun onCameraOrGallerySelected(
        value: CameraOrGallery,
        getState: () -> AnonymousSignUpState,
        setState: SetState<AnonymousSignUpState>,
    ) {
        when (value) {
            is CameraOrGallery.Camera -> {
                val state = getState()
                if (state !is AnonymousSignUpState.Initial) return
                // Creates a fresh, empty, randomly named .jpg under storageDir for the camera app
                // to fill.
                val photoFile = createTempFile(suffix = ".jpg", directory = storageDir)
                // The camera app cannot write to a raw path, so the file is exposed through the
                // app's FileProvider. Its authority is packageName plus ".provider" and must match
                // the provider declared in the manifest.
                val uri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.provider",
                    photoFile
                )
                // The state is updated before the effect so that the temp file and uri are
                // recorded by the time the capture result comes back.
                setState { onCameraOrGallerySelected(photoFile, uri) }
                dispatchEffect(CaptureProfilePicture(uri))
            }

            is CameraOrGallery.Gallery -> {
                dispatchEffect(PickProfilePicture)
            }
        }
    }

    /**
     * After a successful capture, the previous picture's file is removed before the state is
     * updated.
     */
    internal suspend fun onProfilePhotoCaptured(
        action: ProfilePhotoCaptured,
        getState: () -> AnonymousSignUpState,
        setState: SetState<AnonymousSignUpState>,
    ) {
        val state = getState()
        if (state !is AnonymousSignUpState.Initial) return
        state.profilePictureFile?.delete()
        setState { onProfilePhotoCaptured() }
    }

    /**
     * On cancel, only the temp file made for this capture is deleted; any earlier picture stays.
     */
    internal suspend fun onProfilePhotoCancelled(
        action: ProfilePhotoCancelled,
        getState: () -> AnonymousSignUpState,
        setState: SetState<AnonymousSignUpState>,
    ) {
        val state = getState()
        if (state !is AnonymousSignUpState.Initial) return
        state.profilePictureTempFile?.delete()
        setState { onProfilePhotoCancelled() }
    }

    /**
     * A gallery pick replaces the current picture, so its file is deleted first; the picked
     * content reaches the state through the action.
     */
    internal suspend fun onProfilePhotoPicked(
        action: ProfilePhotoPicked,
        getState: () -> AnonymousSignUpState,
        setState: SetState<AnonymousSignUpState>,
    ) {
        val state = getState()
        if (state !is AnonymousSignUpState.Initial) return
        state.profilePictureFile?.delete()
        setState { onProfilePhotoPicked(action) }
    }

    /**
     * A country choice from the picker counts only while the form is editable.
     */
    internal suspend fun onCountrySelected(
        value: Country,
        getState: () -> AnonymousSignUpState,
        setState: SetState<AnonymousSignUpState>,
    ) {
        val state = getState()
        if (state !is AnonymousSignUpState.Initial) return
        setState { onCountrySelected(value) }
    }

    /**
     * Deletes the picture file on disk before clearing it from the state, so no orphan file
     * remains.
     */
    internal suspend fun onClearProfilePicture(
        action: ClearProfilePicture,
        getState: () -> AnonymousSignUpState,
        setState: SetState<AnonymousSignUpState>,
    ) {
        val state = getState()
        if (state !is AnonymousSignUpState.Initial) return
        state.profilePictureFile?.delete()
        setState { onClearProfilePicture() }
    }

    /**
     * First half of sign-up. It is ignored unless the state is Initial, so a repeated tap while
     * Loading does not start a second request. The action is kept in Loading for signUp to read.
     */
    internal suspend fun onSignUp(
        action: SignUp,
        getState: () -> AnonymousSignUpState,
        setState: SetState<AnonymousSignUpState>,
    ) {
        val state = getState()
        if (state !is AnonymousSignUpState.Initial) return
        dispatchEffect(ShowLoading)
        setState(OnSignUpLoadingState(action))
    }

    /**
     * Second half of sign-up, which acts only in Loading. The picture URI is resized to bytes and
     * Base64-encoded; if resize yields null, the request goes without a picture. The form fields
     * are copied unchanged into AnonymousSignUpData.
     */
    internal suspend fun signUp(
        getState: () -> AnonymousSignUpState,
        setState: SetState<AnonymousSignUpState>,
    ) {
        val state = getState()
        if (state !is AnonymousSignUpState.Loading) return
        val action = state.action
        val profilePictureBase64 =
            action.profilePictureUri.resize(context)?.let { bytes ->
                ProfilePictureBase64(Base64.encodeToString(bytes, Base64.DEFAULT))
            }
        val data = AnonymousSignUpData(
            profilePicture = profilePictureBase64,
            fullName = action.fullName,
            jobTitle = action.jobTitle,
            countryId = action.countryId,
            phoneNumber = action.phoneNumber,
            email = action.email,
            password = action.password,
        )
        val result = authenticationRepository.anonymousSignUp(data)
        // On both success and failure, the state returns to Initial with the same action and the
        // spinner is hidden before the outcome is reported.
        setState(SignUpInitialState(action))
        dispatchEffect(HideLoading)
        when (result) {
            is Either.Left -> {
                // A server message is shown verbatim, a local one is resolved from its string
                // resource, and a missing message falls back to the generic error text.
                val errorMessage = when (val message = result.a.message) {
                    is ErrorMessage.ServerMessage -> message.message
                    is ErrorMessage.LocalMessage -> context.getString(message.messageRes)
                    null -> context.getString(R.string.error_text)
                }
                dispatchEffect(ShowSnackBar(errorMessage))
            }

            is Either.Right -> dispatchEffect(NavigateToHome)
        }
    }

    /**
     * Deletes the picture file the last state still holds when the machine is cleared. In Loading
     * the file lives in the pending action, and other states own no file.
     */
    override fun clear(state: AnonymousSignUpState) {
        when (state) {
            is AnonymousSignUpState.Initial -> state.profilePictureFile?.delete()
            is AnonymousSignUpState.Loading -> state.action.profilePictureFile?.delete()
            else -> Unit
        }
    }
}
