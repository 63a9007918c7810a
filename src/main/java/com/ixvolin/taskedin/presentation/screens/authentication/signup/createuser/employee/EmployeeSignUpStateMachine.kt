/*
 * Runs the employee sign-up screen as a FlowRedux state machine. The Initial state holds the
 * profile picture being edited and the chosen country. A SignUp action moves to Loading, and
 * entering Loading resizes and Base64-encodes the picture, calls the authentication repository,
 * then returns to Initial. A camera capture first writes to a temporary JPEG exposed through a
 * FileProvider URI, and that file becomes the profile file only once the capture is confirmed.
 * Handlers read the state, guard on its type, delete any picture file being replaced and call the
 * pure reducers at the end of the file, while effects tell the UI what to show.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

import android.content.Context
import android.os.Environment
import android.util.Base64

import androidx.core.content.FileProvider

import arrow.core.Either

import android.net.Uri
import com.dranolio.flowredux.dsl.FlowReduxStoreBuilder
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.EmployeeSignUpData
import com.ixvolin.taskedin.domain.entities.ProfilePictureBase64
import com.ixvolin.taskedin.domain.repository.IAuthenticationRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.bottomsheets.CameraOrGallery
import com.ixvolin.taskedin.presentation.screens.countries.Country
import com.ixvolin.taskedin.util.resize

import java.io.File

import kotlin.io.createTempFile

class EmployeeSignUpStateMachine(
    private val context: Context,
    private val authenticationRepository: IAuthenticationRepository,
    communicationFlow: Communication
) : StateMachine<EmployeeSignUpState, EmployeeSignUpActions, EmployeeSignUpEffects>(EmployeeSignUpState.Initial()) {

    /**
     * Null when shared external storage is unavailable, since getExternalFilesDir returns null
     * then.
     */
    private val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    init {
        // Wiring the spec in init means the store is fully configured as soon as the machine is
        // built.
        spec {
            employeeSignUpSpec(
                employeeSignUpMachine = this@EmployeeSignUpStateMachine,
                setupCoroutinesFlow = communicationFlow
            )
        }
    }

    suspend fun onCameraOrGallerySelected(
        cameraOrGallery: CameraOrGallery,
        getState: () -> EmployeeSignUpState,
        setState: SetState<EmployeeSignUpState>
    ) {
        when (cameraOrGallery) {
            is CameraOrGallery.Camera -> {
                val state = getState()
                // Only the camera branch needs Initial, because its reducer copies an Initial; the
                // gallery branch dispatches its effect in any state.
                if (state !is EmployeeSignUpState.Initial) return
                val image = createTempFile(suffix = ".jpg", directory = storageDir)
                // FileProvider resolves this authority against a provider declared for the app,
                // and it throws if none matches.
                val photoURI = FileProvider.getUriForFile(
                    context,
                    context.packageName + ".provider",
                    image
                )

                // The temp file and URI are stored before the camera is launched, so the later
                // Captured or Cancelled action can find them in state.
                setState { onCameraOrGallerySelectedReducer(state, image, photoURI) }
                dispatchEffect(EmployeeSignUpEffects.CaptureProfilePicture(photoURI))
            }
            is CameraOrGallery.Gallery -> {
                dispatchEffect(EmployeeSignUpEffects.PickProfilePicture)
            }
        }
    }

    suspend fun onProfilePhotoCaptured(
        action: EmployeeSignUpActions.ProfilePhotoCaptured,
        getState: () -> EmployeeSignUpState,
        setState: SetState<EmployeeSignUpState>
    ) {
        val state = getState()
        if (state !is EmployeeSignUpState.Initial) return

        // Any earlier captured file is deleted before the temp file takes its place, so replaced
        // captures do not pile up on disk.
        state.profilePictureFile?.delete()
        setState { onProfilePhotoCapturedReducer(state) }

    }

    suspend fun onProfilePhotoCancelled(
        action: EmployeeSignUpActions.ProfilePhotoCancelled,
        getState: () -> EmployeeSignUpState,
        setState: SetState<EmployeeSignUpState>
    ) {
        val state = getState()
        if (state !is EmployeeSignUpState.Initial) return

        // Cancelling removes only the unused temp file; the current profile picture stays as it
        // was.
        state.profilePictureTempFile?.delete()
        setState { onProfilePhotoCancelledReducer(state) }
    }

    suspend fun onProfilePhotoPicked(
        action: EmployeeSignUpActions.ProfilePhotoPicked,
        getState: () -> EmployeeSignUpState,
        setState: SetState<EmployeeSignUpState>
    ) {
        val state = getState()
        if (state !is EmployeeSignUpState.Initial) return

        // A gallery URI is not a file this machine owns, so any earlier capture is deleted and the
        // reducer sets profilePictureFile to null.
        state.profilePictureFile?.delete()
        setState { onProfilePhotoPickedReducer(state, action) }
    }

    suspend fun onClearProfilePicture(
        action: EmployeeSignUpActions.ClearProfilePicture,
        getState: () -> EmployeeSignUpState,
        setState: SetState<EmployeeSignUpState>
    ) {
        val state = getState()
        if (state !is EmployeeSignUpState.Initial) return

        state.profilePictureFile?.delete()
        setState { onClearProfilePictureReducer(state) }
    }

    suspend fun onCountrySelected(
        country: Country,
        getState: () -> EmployeeSignUpState,
        setState: SetState<EmployeeSignUpState>
    ) {
        val state = getState()
        if (state !is EmployeeSignUpState.Initial) return

        setState { onCountrySelectedReducer(state, country) }
    }

    suspend fun onSignUp(
        action: EmployeeSignUpActions.SignUp,
        getState: () -> EmployeeSignUpState,
        setState: SetState<EmployeeSignUpState>
    ) {
        val state = getState()
        if (state !is EmployeeSignUpState.Initial) return

        // The loading effect goes out before the switch to Loading, and entering Loading starts
        // signUp.
        dispatchEffect(EmployeeSignUpEffects.ShowLoading)
        setState { onSignUpReducer(action) }
    }

    suspend fun signUp(
        getState: () -> EmployeeSignUpState,
        setState: SetState<EmployeeSignUpState>
    ) {
        val state = getState()
        // The action stored in Loading is the only source of the request data.
        if (state !is EmployeeSignUpState.Loading) return

        val action = state.action
        val resizedImage = action.profilePictureUri
            .resize(context)

        // When resize yields null, the request is sent without a profile picture.
        val profilePicture = resizedImage?.let {
            ProfilePictureBase64(
                Base64.encodeToString(it, Base64.DEFAULT)
            )
        }
        val result = authenticationRepository.employeeSignUp(
            EmployeeSignUpData(
                action.managerCode,
                action.companyName,
                profilePicture,
                fullName = action.fullName,
                jobTitle = action.jobTitle,
                countryId = action.countryId,
                phoneNumber = action.phoneNumber,
                email = action.email,
                password = action.password
            )
        )

        // Only the picture URI and file are passed back, so the chosen picture survives a failed
        // attempt; every other Initial field takes its constructor default.
        setState { signUpReducer(action) }
        dispatchEffect(EmployeeSignUpEffects.HideLoading)
        // On failure the message is a local string resource, the server's text, or the generic
        // error_text when the error has no message.
        when (result) {
            is Either.Left -> dispatchEffect(
                EmployeeSignUpEffects.ShowSnackBar(
                    result.a.message?.let {
                        when (it) {
                            is ErrorMessage.LocalMessage -> context.getString(it.messageRes)
                            is ErrorMessage.ServerMessage -> it.message
                        }
                    } ?: context.getString(R.string.error_text)
                )
            )
            is Either.Right -> dispatchEffect(EmployeeSignUpEffects.ShowEmployeeSuccessDialog)
        }
    }

    /**
     * Frees the owned picture file on teardown; while loading, that file lives on the SignUp
     * action instead of the state.
     */
    override fun clear(s: EmployeeSignUpState) {
        when (s) {
            is EmployeeSignUpState.Initial -> {
                s.profilePictureFile?.delete()
            }
            is EmployeeSignUpState.Loading -> {
                s.action.profilePictureFile?.delete()
            }
            else -> {}
        }
    }
}

/**
 * Camera/gallery choices and countries come back under the machine's key in any state; the
 * screen's actions count in Initial, and entering Loading sends the sign-up.
 */
private fun FlowReduxStoreBuilder<EmployeeSignUpState, EmployeeSignUpActions>.employeeSignUpSpec(
    employeeSignUpMachine: EmployeeSignUpStateMachine,
    setupCoroutinesFlow: Communication
) {
    // The key limits incoming camera, gallery and country messages to the ones meant for this
    // machine.
    val key = employeeSignUpMachine.communicationKey
    collectWhileInAnyState(setupCoroutinesFlow.receive<CameraOrGallery>(key), employeeSignUpMachine::onCameraOrGallerySelected)
    collectWhileInAnyState(setupCoroutinesFlow.receive<Country>(key), employeeSignUpMachine::onCountrySelected)
    // These actions are handled only in Initial, so anything the screen sends during Loading is
    // dropped.
    inState(IsInitialState) {
        on<EmployeeSignUpActions.ProfilePhotoCaptured>(block = employeeSignUpMachine::onProfilePhotoCaptured)
        on<EmployeeSignUpActions.ProfilePhotoCancelled>(block = employeeSignUpMachine::onProfilePhotoCancelled)
        on<EmployeeSignUpActions.ProfilePhotoPicked>(block = employeeSignUpMachine::onProfilePhotoPicked)
        on<EmployeeSignUpActions.ClearProfilePicture>(block = employeeSignUpMachine::onClearProfilePicture)
        on<EmployeeSignUpActions.SignUp>(block = employeeSignUpMachine::onSignUp)
    }
    // signUp runs once each time the machine enters Loading.
    inState(IsLoadingState) { onEnter(employeeSignUpMachine::signUp) }
}

private fun onCameraOrGallerySelectedReducer(state: EmployeeSignUpState.Initial, image: File, photoURI: Uri) =
    state.copy(profilePictureTempFile = image, profilePictureTempFileUri = photoURI)

/**
 * Example: picking the camera stores temp file A with URI U; a confirmed capture gives
 * profilePictureUri U and profilePictureFile A, and clears both temp fields.
 */
private fun onProfilePhotoCapturedReducer(state: EmployeeSignUpState.Initial) = state.copy(
    profilePictureUri = state.profilePictureTempFileUri, profilePictureFile = state.profilePictureTempFile,
    profilePictureTempFile = null, profilePictureTempFileUri = null
)

private fun onProfilePhotoCancelledReducer(state: EmployeeSignUpState.Initial) =
    state.copy(profilePictureTempFile = null, profilePictureTempFileUri = null)

/**
 * The picked URI replaces the picture, and the file is nulled because the earlier one was already
 * deleted by the handler.
 */
private fun onProfilePhotoPickedReducer(state: EmployeeSignUpState.Initial, action: EmployeeSignUpActions.ProfilePhotoPicked) =
    state.copy(profilePictureUri = action.uri, profilePictureFile = null)

private fun onClearProfilePictureReducer(state: EmployeeSignUpState.Initial) =
    state.copy(profilePictureUri = null, profilePictureFile = null)

private fun onCountrySelectedReducer(state: EmployeeSignUpState.Initial, country: Country) = state.copy(country = country)

/**
 * Loading keeps the whole SignUp action, which both the request and the return to Initial read
 * from.
 */
private fun onSignUpReducer(action: EmployeeSignUpActions.SignUp): EmployeeSignUpState = EmployeeSignUpState.Loading(action)

private fun signUpReducer(action: EmployeeSignUpActions.SignUp): EmployeeSignUpState =
    EmployeeSignUpState.Initial(action.profilePictureUri, action.profilePictureFile)
