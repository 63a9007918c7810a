/*
 * Shows one user's profile, chosen by the userID navigation argument, which is parsed to a Long
 * and passed to the Koin-built view model. renderState maps each UserProfileState to one of three
 * layouts: loading, error, or success. The success layout fills the text fields, the rating bar
 * and a Coil-loaded circular avatar. Buttons either dispatch Retry or SendUserDataToEdit to the
 * view model or navigate to the edit-profile or change-password screen, or back. The click flows
 * are launched in the view lifecycle scope, so they stop collecting when the view is destroyed.
 */
package com.ixvolin.taskedin.presentation.screens.userProfile

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.UserProfileFragmentBinding
import com.ixvolin.taskedin.domain.entities.UserId
import com.ixvolin.taskedin.presentation.common.CommonEffects
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import reactivecircus.flowbinding.android.view.clicks

class UserProfileFragment :
    StateFragment<UserProfileState, UserProfileActions, CommonEffects>(R.layout.user_profile_fragment) {


    companion object {
        const val UPDATE_USER_DATA_KEY = "UPDATE_USER_DATA_KEY"
        const val UPDATE_USER_STATUS_KEY = "UPDATE_USER_STATUS_KEY"
    }

    private val binding: UserProfileFragmentBinding by viewBinding(UserProfileFragmentBinding::bind)

    private val navArgs: UserProfileFragmentArgs by navArgs()

    /**
     * userID arrives as a String, so toLong throws NumberFormatException if it is not numeric, for
     * example "abc".
     */
    override val viewModel: UserProfileViewModel by viewModel {
        parametersOf(UserId( navArgs.userID.toLong()))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // debounce(100) emits only after 100 ms without a further click, so a burst of rapid taps
        // yields one navigation and one dispatch. The tap acts when the button goes quiet, not
        // when it is pressed.
        binding.editProfileBtn.clicks().debounce(100).onEach {
            findNavController().safeNavigate(UserProfileFragmentDirections.actionUserProfileFragmentToEditUserProfileFragment())
            // Runs after the navigation call, in that order, on every debounced click.
            viewModel.dispatch(UserProfileActions.SendUserDataToEdit)

        }.launchIn(viewLifecycleOwner.lifecycleScope)


        binding.tryAgainMBtn.setOnClickListener {
            // Re-parses the same navigation argument, so the retry asks for the same user the view
            // model was created with.
            viewModel.dispatch(UserProfileActions.Retry(UserId( navArgs.userID.toLong())  ))
        }


        binding.backIv.setOnClickListener { findNavController().navigateUp() }

        // Uses a longer 150 ms quiet window; it only navigates and sends no action to the view
        // model.
        binding.changePasswordBtn.clicks().debounce(150).onEach {
            findNavController().safeNavigate(UserProfileFragmentDirections.actionUserProfileFragmentToChangePasswordFragment())
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Navigates to the status dialog only when the current state is Success, passing the state id
     * as an Int and its message. In any other state it does nothing.
     */
    private fun openEditUserState() {
        val state = viewModel.currentState()
        if (state is UserProfileState.Success) {
            findNavController().safeNavigate(
                UserProfileFragmentDirections
                    .actionUserProfileFragmentToUserStatusDialogFragment(
                        state.userInfo.userState.stateID.toInt(),
                        state.userInfo.userState.stateMessage
                    )
            )
        }
    }

    override fun renderState(state: UserProfileState) {

        // The when is exhaustive over the three states. Each handler sets the visibility of all
        // four views, so a view left over from the previous state never stays shown.
        when (state) {
            UserProfileState.Loading -> {
                onLoadingState()
            }
            UserProfileState.Error -> {
                onErrorState()
            }
            is UserProfileState.Success -> {
                onSuccessState(state)
            }
        }
    }


    private fun onSuccessState(state: UserProfileState.Success) {
        binding.errorView.isGone = true
        binding.loadingPb.isGone = true
        binding.userDataCl.isVisible = true
        binding.editProfileBtn.isVisible = true


        var user = state.userInfo

        // A missing totallyRate, or a missing rate inside it, shows 0 stars instead of failing.
        binding.totallyRate.rating = user.totallyRate?.rate?.toFloat() ?: 0F
        binding.userNameTv.text = user.userName.name
        binding.companySLC.setSecondaryText(user.companyName.name)
        binding.departmentSLC.setSecondaryText(user.departmentName.name)
        binding.emailMtv.text = user.email.email
        binding.phoneSLC.setSecondaryText(user.phoneNumber.phone)
        // jobDescription is nullable and is passed through as null when absent.
        binding.jobDescriptionSLC.setSecondaryText(user.jobDescription?.desc)
        binding.jobSLC.setSecondaryText(user.jobTitle.title)

        // Circle-cropped profile picture, default icon while loading or when missing
        val imageLoader = Coil.imageLoader(binding.userProfileIv.context)
        val request = ImageRequest.Builder(binding.userProfileIv.context)
            .data(user.userProfilePicture?.url)
            .target(binding.userProfileIv)
            .transformations(CircleCropTransformation())
            .placeholder(R.drawable.ic_default_user_icon)
            .error(R.drawable.ic_default_user_icon)
            .fallback(R.drawable.ic_default_user_icon)
            .build()
        // Loads asynchronously and writes into the ImageView when done, so the text fields are
        // already filled before the picture appears.
        imageLoader.enqueue(request)
    }

    private fun onErrorState() {
        binding.errorView.isVisible = true
        binding.loadingPb.isGone = true
        binding.userDataCl.isGone = true
        binding.editProfileBtn.isGone = true
    }

    private fun onLoadingState(){
        binding.errorView.isGone = true
        binding.loadingPb.isVisible = true
        binding.userDataCl.isGone = true
        binding.editProfileBtn.isGone = true
    }

    override fun onEffect(effect: CommonEffects) {

    }

}
