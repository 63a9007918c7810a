/*
 * Runs the create-company signup screen as a state machine that starts in State.Initial. Each
 * handler takes a getState/setState pair and acts only when the current state has the expected
 * type; otherwise it does nothing. Selection and image handlers update Initial through reducer
 * objects, and some also dispatch effects that ask the UI to capture or pick a picture. Any image
 * file on disk is deleted before the state that referred to it is replaced. Sign-up happens in two
 * steps: onSignUp moves Initial to Loading holding the CreateCompany action, and createCompany
 * then reads that action, encodes the images, calls the repository and reports the outcome through
 * effects.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import android.content.Context
import android.os.Environment
import android.util.Base64
import androidx.core.content.FileProvider
import arrow.core.Either
import com.dranolio.flowredux.dsl.SetState
import com.ixvolin.taskedin.AppFailure
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.CountryId
import com.ixvolin.taskedin.domain.entities.CreateCompanyData
import com.ixvolin.taskedin.domain.entities.ProfilePictureBase64
import com.ixvolin.taskedin.domain.repository.IAuthenticationRepository
import com.ixvolin.taskedin.presentation.flowredux.StateMachine
import com.ixvolin.taskedin.presentation.screens.bottomsheets.CameraOrGallery
import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyCategoryUi
import com.ixvolin.taskedin.presentation.screens.countries.CountriesRepo
import com.ixvolin.taskedin.presentation.screens.countries.Country
import com.ixvolin.taskedin.presentation.screens.noOfEmployee.NumberOfEmployee
import com.ixvolin.taskedin.util.resize
import java.io.File

class CreateCompanyStateMachine constructor(
    private val context: Context,
    private val authenticationRepository: IAuthenticationRepository,
    countriesRepo: CountriesRepo, communicationFlow: Communication
) : StateMachine<State, Actions, Effects>(State.Initial()) {

    /**
     * These keys say which image slot a CameraOrGallery choice targets; a key matching neither
     * constant makes both branches of onCameraOrGallerySelected do nothing.
     */
    companion object {
        const val profilePictureKey = "profilePictureKey"
        const val companyLogoKey = "companyLogoKey"
    }

    /**
     * getExternalFilesDir can return null when shared storage is unavailable, and then
     * createTempFile falls back to the default temporary directory.
     */
    private val storageDir: File? = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    /**
     * The spec is built with this instance and the communication flow, so its rules can reach the
     * internal handlers below.
     */
    init {
        spec(
            CreateCompanyStateMachineSpec(
                this,
                communicationFlow
            )
        )
    }

    /**
     * Camera choices need a file for the camera app to write into, so they act only in Initial;
     * gallery choices only ask the UI to open a picker, whatever the state.
     */
    internal suspend fun onCameraOrGallerySelected(
        value: CameraOrGallery,
        getState: () -> State,
        setState: SetState<State>
    ) {
        when (value) {
            is CameraOrGallery.Camera -> {
                val state = getState()
                if (state is State.Initial) {
                    val photoFile: File =
                        createTempFile(suffix = ".jpg",directory = storageDir)
                    // The authority is the package name plus ".provider", and it must match a
                    // FileProvider declared by the app for getUriForFile to resolve the file.
                    val userPhotoFileUri = FileProvider.getUriForFile(
                        context,
                        "${context.packageName}.provider",
                        photoFile
                    )
                    when (value.key) {
                        companyLogoKey -> {
                            // The temp file is stored in state before the capture effect goes out,
                            // so a later cancel can find it and delete it through
                            // companyLogoTempFile.
                            setState(CompanyLogoTempFileReducer(state, photoFile, userPhotoFileUri))
                            dispatchEffect(
                                Effects.CaptureCompanyLogoPicture(userPhotoFileUri)
                            )
                        }

                        profilePictureKey -> {
                            // Same order as the logo branch: the file is recorded first, then the
                            // UI is asked to capture into the URI.
                            setState(ProfilePictureTempFileReducer(state, photoFile, userPhotoFileUri))
                            dispatchEffect(
                                Effects.CaptureProfilePicture(userPhotoFileUri)
                            )
                        }
                    }
                }
            }

            is CameraOrGallery.Gallery -> {
                // No file is created for the gallery; the chosen image comes back later as a
                // Picked action.
                when (value.key) {
                    companyLogoKey -> {
                        dispatchEffect(Effects.PickCompanyLogoPicture)
                    }

                    profilePictureKey -> {
                        dispatchEffect(Effects.PickProfilePicture)
                    }
                }
            }
        }

    }

    /**
     * This handler and the next two drop the selection unless the state is Initial, so choices
     * made after sign-up starts are ignored.
     */
    internal suspend fun onCountrySelected(
        value: Country,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Initial) {
            setState(CountryReducer(state, value))
        }
    }

    internal suspend fun onCompanyFieldsSelected(
        value: List<CompanyCategoryUi>,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Initial) {
            setState(CompanyFieldsReducer(state, value))
        }
    }

    internal suspend fun onNoOfEmployeeSelected(
        value: NumberOfEmployee,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Initial) {
            setState(NoOfEmployeeReducer(state, value))
        }
    }

    /**
     * The logo file held so far is deleted before the reducer builds the next state from Initial
     * alone, so a retake does not leave the earlier image on disk.
     */
    internal suspend fun onCompanyLogoPhotoCaptured(
        action: Actions.CompanyLogoPhotoCaptured,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Initial) {
            state.companyLogoFile?.delete()
            setState(CompanyLogoCapturedReducer(state))
        }
    }

    /**
     * Only the pending temp file is deleted here; companyLogoFile is left alone, so a cancelled
     * retake keeps the earlier logo.
     */
    internal suspend fun onCompanyLogoPhotoCancelled(
        action: Actions.CompanyLogoPhotoCancelled,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Initial) {
            state.companyLogoTempFile?.delete()
            setState(CompanyLogoCancelledReducer(state))
        }
    }

    /**
     * Same deletion as a capture; the reducer also gets the action, which carries the picked
     * image.
     */
    internal suspend fun onCompanyLogoPhotoPicked(
        action: Actions.CompanyLogoPhotoPicked,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Initial) {
            state.companyLogoFile?.delete()
            setState(CompanyLogoPickedReducer(state, action))
        }

    }

    /**
     * The file is deleted before the reducer clears the logo from state, so no state entry points
     * at a deleted file afterwards.
     */
    internal suspend fun onClearCompanyLogoPicture(
        action: Actions.ClearCompanyLogoPicture,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Initial) {
            state.companyLogoFile?.delete()
            setState(ClearCompanyLogoReducer(state))
        }
    }

    /**
     * The profile picture handlers repeat the company logo ones: capture, pick and clear delete
     * profilePictureFile, while cancel deletes only profilePictureTempFile.
     */
    internal suspend fun onProfilePhotoCaptured(
        action: Actions.ProfilePhotoCaptured,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Initial) {
            state.profilePictureFile?.delete()
            setState(ProfilePhotoCapturedReducer(state))
        }
    }

    internal suspend fun onProfilePhotoCancelled(
        action: Actions.ProfilePhotoCancelled,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Initial) {
            state.profilePictureTempFile?.delete()
            setState(ProfilePhotoCancelledReducer(state))
        }
    }

    internal suspend fun onProfilePhotoPicked(
        action: Actions.ProfilePhotoPicked,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Initial) {
            state.profilePictureFile?.delete()
            setState(ProfilePhotoPickedReducer(state, action))
        }

    }

    internal suspend fun onClearProfilePicture(
        action: Actions.ClearProfilePicture,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Initial) {
            state.profilePictureFile?.delete()
            setState(ClearProfilePictureReducer(state))
        }
    }

    /**
     * SelectCountry and SelectFields are reduced from the action itself, while onCountrySelected
     * and onCompanyFieldsSelected take the chosen value directly.
     */
    internal suspend fun onSelectCountry(
        action: Actions.SelectCountry,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Initial) {
            setState(SelectCountryReducer(state, action))
        }
    }

    internal suspend fun onSelectFields(
        action: Actions.SelectFields,
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Initial) {
            setState(SelectFieldsReducer(state, action))
        }
    }

    /**
     * ShowLoading goes out before the move to Loading, and SignUpReducer builds that state from
     * the action alone. createCompany acts only in Loading, so it needs this step to run first.
     */
    internal suspend fun onSignUp(
        action: Actions.CreateCompany,
        getState: () -> State, setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Initial) {
            dispatchEffect(Effects.ShowLoading)

            setState(SignUpReducer(action))
        }
    }

    /**
     * Every field sent comes from the action held by Loading, not from the Initial fields.
     */
    internal suspend fun createCompany(
        getState: () -> State,
        setState: SetState<State>
    ) {
        val state = getState()
        if (state is State.Loading) {
            val stateAction = state.action
            // Images are resized and sent as Base64 strings
            val companyLogo = stateAction.companyLogoUri.resize(context)?.let {
                // Base64.DEFAULT wraps the output into lines of 76 characters and adds padding.
                val base64Image: String = Base64.encodeToString(
                    it, Base64.DEFAULT
                )
                ProfilePictureBase64(base64Image)
            }
            // The profile picture takes the same resize and encode path as the logo; both end up
            // wrapped in ProfilePictureBase64.
            val profilePicture = stateAction.profilePictureUri.resize(context)?.let {
                val base64Image: String = Base64.encodeToString(
                    it, Base64.DEFAULT
                )
                ProfilePictureBase64(base64Image)
            }
            // The request sends only the category ids of the chosen fields and a 1-based employee
            // count, so an index of 0 is sent as 1. The country is sent as a CountryId wrapping
            // its id.
            val response = authenticationRepository.createCompany(
                CreateCompanyData(
                    companyLogo = companyLogo,
                    companyName = stateAction.companyName,
                    companyFields = stateAction.companyFields.map {
                        it.categoryId.id
                    },
                    companyNoOfEmployees = stateAction.noOfEmployee.index + 1,
                    profilePicture = profilePicture,
                    fullName = stateAction.fullName,
                    jobTitle = stateAction.jobTitle,
                    countryId = CountryId(stateAction.country.id),
                    phoneNumber = stateAction.phoneNumber,
                    email = stateAction.email,
                    password = stateAction.password
                )
            )
            // The state is reduced and loading is hidden before the response is checked, so both
            // steps happen on success and on failure.
            setState(CreateCompanyReducer(stateAction))
            dispatchEffect(Effects.HideLoading)
            when (response) {
                is Either.Left -> {
                    // The snackbar text is chosen like this: a server message is shown as it is, a
                    // local message is resolved from its string resource, and a null message falls
                    // back to R.string.error_text.
                    dispatchEffect(
                        Effects.ShowSnackBar(
                            (when (val errorMessage =
                                (response.a as AppFailure).message) {
                                is ErrorMessage.ServerMessage -> errorMessage.message
                                is ErrorMessage.LocalMessage -> context.getString(
                                    errorMessage.messageRes
                                )

                                null -> context.getString(R.string.error_text)
                            })
                        )
                    )
                }

                is Either.Right -> {
                    // On success no snackbar is shown; the UI is told to go to the initializing
                    // screen instead.
                    dispatchEffect(Effects.NavigateToInitializing)
                }
            }
        }
    }

    /**
     * On teardown the profile picture and company logo files are deleted, from the Initial fields
     * or from the held action. In Initial any pending temp capture files are deleted too.
     */
    override fun clear(state: State) {
        when (state) {
            is State.Initial -> {
                state.profilePictureFile?.delete()
                state.companyLogoFile?.delete()
                state.companyLogoTempFile?.delete()
                state.profilePictureTempFile?.delete()
            }

            is State.Loading -> {
                state.action.profilePictureFile?.delete()
                state.action.companyLogoFile?.delete()
            }

        }
    }
}
