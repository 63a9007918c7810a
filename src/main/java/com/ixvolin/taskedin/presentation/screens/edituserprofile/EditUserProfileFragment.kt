/*
 * Lets the user edit their profile (name, job title, email, job description) and replace their
 * avatar, following a state/action/effect loop. User input goes one way: validated form data and
 * avatar choices are sent to the view model as actions. The view model sends back immutable
 * states, which renderState draws, and one-off effects, which onEffect shows as snackbars. The
 * form fields are filled from state only once, then a flag is set through an action, so later
 * states never overwrite what the user has typed. The avatar flow moves through its own sub-state,
 * from a selection preview to uploading to closed.
 */
package com.ixvolin.taskedin.presentation.screens.edituserprofile

import android.os.Bundle
import android.view.View
import androidx.core.util.PatternsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.EditUserProfileFragmentBinding
import com.ixvolin.taskedin.domain.entities.EditUser
import com.ixvolin.taskedin.domain.entities.Email
import com.ixvolin.taskedin.domain.entities.JobDescription
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.afterTextChanges

class EditUserProfileFragment : StateFragment<EditUserState, EditUserActions, EditUserEffects>(R.layout.edit_user_profile_fragment) {

    /**
     * Resolved through Koin and dispatched to from every listener below.
     */
    override val viewModel by viewModel<EditUserProfileViewModel>()
    private val binding: EditUserProfileFragmentBinding by viewBinding(EditUserProfileFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached after super, so they bind to this view lifecycle and are
        // cancelled with it when the view is destroyed.
        setupListeners()
    }

    private fun setupListeners() {
        binding.run {
            // debounce(150) emits a click only after 150 ms with no further click, so a quick
            // double tap produces one validation and at most one Update dispatch.
            saveBtn.clicks().debounce(150).onEach { editUser() }.launchIn(viewLifecycleOwner.lifecycleScope)
            editUserAvatarIv.clicks().debounce(150).onEach {
                findNavController().safeNavigate(
                    MainNavigationDirections.actionGlobalImagePickerFragment(
                        communicationKey
                    )
                )
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // These empty listeners make the preview views clickable, so taps on them are consumed
            // rather than reaching the dimmed background view, which closes the overlay.
            selectedAvatarView.setOnClickListener { }
            selectedAvatarIv.setOnClickListener { }
            // Tapping the background hides the overlay directly in the view without dispatching an
            // action.
            updateAvatarView.setOnClickListener { updateAvatarCl.visibility = View.GONE }
            saveSelectedAvatarMBtn.setOnClickListener {
                viewModel.dispatch(EditUserActions.UploadUserAvatar)
            }
            cancelSelectedAvatarMBtn.setOnClickListener {
                viewModel.dispatch(EditUserActions.CancelSelectedLogo)
            }
            backIv.setOnClickListener {
                findNavController().navigateUp()
            }
            // The counter updates only while the length is at or below the limit; once the text
            // goes over, the counter keeps its last value.
            nameMatEt.afterTextChanges().onEach {
                it.editable?.toString()?.let { str ->
                    if (str.length <= USER_NAME_MAX_LENGTH) nameCounterTv.text = getString(R.string.text_counter, str.length, USER_NAME_MAX_LENGTH)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            jobTitleMatEt.afterTextChanges().onEach {
                it.editable?.toString()?.let { str ->
                    if (str.length <= JOB_TITLE_MAX_LENGTH) jobTitleCounterTv.text = getString(R.string.text_counter, str.length, JOB_TITLE_MAX_LENGTH)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
            jobDescriptionMatEt.afterTextChanges().onEach {
                it.editable?.toString()?.let { str ->
                    if (str.length <= JOB_DESCRIPTION_MAX_LENGTH) jobDescriptionCounterTv.text = getString(R.string.text_counter, str.length, JOB_DESCRIPTION_MAX_LENGTH)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * requireView throws once the view is gone, for example when an effect arrives after
     * navigation; the catch drops the message in that case.
     */
    private fun showSnakeBar(text: String) {
        try {
            Snackbar.make(requireView(), text, Snackbar.LENGTH_SHORT).show()
        } catch (_: Exception) {
        }
    }

    private fun showSnakeBar(textRes: Int) {
        try {
            Snackbar.make(requireView(), textRes, Snackbar.LENGTH_SHORT).show()
        } catch (_: Exception) {
        }
    }

    /**
     * Nothing is dispatched when validation fails, because validateUserData has already marked the
     * offending field.
     */
    private fun editUser() {
        val user = validateUserData()
        if (user != null) {
            viewModel.dispatch(EditUserActions.Update(user))
        }
    }

    /**
     * Checks run in a fixed order (name, job title, email present, email format), and the first
     * failure sets its error and returns null, so only one field shows an error per attempt. For
     * example, a name of "   " trims to empty and gets the required error, even if the email is
     * also bad.
     */
    private fun validateUserData(): EditUser? {
        val userName = binding.nameMatEt.text
        val jobTitle = binding.jobTitleMatEt.text
        val email = binding.emailMatEt.text
        if (userName == null || userName.trim().isEmpty()) {
            binding.nameMatEt.error = getString(R.string.required)
            return null
        } else if (jobTitle == null || jobTitle.trim().isEmpty()) {
            binding.jobTitleMatEt.error = getString(R.string.required)
            return null
        } else if (email == null || email.trim().isEmpty()) {
            binding.emailMatEt.error = getString(R.string.required)
            return null
        } else if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.emailMatEt.error = getString(R.string.must_correct_email)
            return null
        }
        // Job description is optional, so it gets no emptiness check and is only trimmed.
        val jobDescription = binding.jobDescriptionMatEt.text?.trim()
        return EditUser(
            UserName(userName.toString()),
            JobTitle(binding.jobTitleMatEt.text.toString()),
            Email(binding.emailMatEt.text.toString()),
            JobDescription(jobDescription.toString()),
        )
    }

    override fun renderState(state: EditUserState) {
        // DefaultState carries no user yet, so nothing is drawn until an EditState arrives.
        if (state == EditUserState.DefaultState) return
        if (state is EditUserState.EditState) {
            // The fields are filled only on the first EditState, and this action flips the flag in
            // state. Without it, every later state, such as upload progress, would reset the
            // user's edits.
            if (!state.isDataInitialized) {
                binding.nameMatEt.setText(state.user.userName.name)
                binding.jobTitleMatEt.setText(state.user.jobTitle.title)
                binding.jobDescriptionMatEt.setText(state.user.jobDescription?.desc)
                binding.emailMatEt.setText(state.user.email.email)
                viewModel.dispatch(EditUserActions.UpdateIsDataInitialized)
            }
            // The same default icon covers loading, load failure, and a null avatar.
            binding.userAvatarIv.load(state.userAvatar) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ic_default_user_icon)
                error(R.drawable.ic_default_user_icon)
                fallback(R.drawable.ic_default_user_icon)
            }
            renderUpdatingState(state)
            renderUpdateAvatarState(state.uploadUserAvatarState)
        }
    }

    override fun onEffect(effect: EditUserEffects) {
        when (effect) {
            is EditUserEffects.ShowSnakeBar -> showSnakeBar(effect.textRes)
            is EditUserEffects.ShowSnakeBarWithText -> showSnakeBar(effect.text)
        }
    }

    private fun renderUpdateAvatarState(state: UploadUserAvatarState) {
        when (state) {
            // Closed and Succeed both hide the overlay and restore the buttons, so the next
            // selection starts from a visible Save/Cancel pair.
            UploadUserAvatarState.Closed -> {
                binding.updateAvatarCl.visibility = View.GONE
                binding.selectedAvatarLoadingText.visibility = View.GONE
                binding.saveSelectedAvatarMBtn.visibility = View.VISIBLE
                binding.cancelSelectedAvatarMBtn.visibility = View.VISIBLE
            }
            is UploadUserAvatarState.AvatarSelected -> {
                binding.updateAvatarCl.visibility = View.VISIBLE
                binding.selectedAvatarLoadingText.visibility = View.GONE
                binding.saveSelectedAvatarMBtn.visibility = View.VISIBLE
                binding.cancelSelectedAvatarMBtn.visibility = View.VISIBLE
                binding.selectedAvatarIv.load(state.uri) {
                    error(R.drawable.ic_photo_camera)
                    fallback(R.drawable.ic_photo_camera)
                }
            }
            UploadUserAvatarState.Uploading -> {
                binding.updateAvatarCl.visibility = View.VISIBLE
                binding.selectedAvatarLoadingText.visibility = View.VISIBLE
                binding.selectedAvatarLoadingText.setText(getString(R.string.updating))
                // INVISIBLE rather than GONE keeps the buttons' space in the layout, so the
                // overlay does not reflow during upload.
                binding.saveSelectedAvatarMBtn.visibility = View.INVISIBLE
                binding.cancelSelectedAvatarMBtn.visibility = View.INVISIBLE
            }
            is UploadUserAvatarState.Succeed -> {
                binding.updateAvatarCl.visibility = View.GONE
                binding.selectedAvatarLoadingText.visibility = View.GONE
                binding.saveSelectedAvatarMBtn.visibility = View.VISIBLE
                binding.cancelSelectedAvatarMBtn.visibility = View.VISIBLE
            }
        }
    }

    private fun renderUpdatingState(state: EditUserState.EditState) {
        // The shimmer overlay shows and the save button disappears while isUpdating is true, which
        // blocks a second Update while one is running.
        binding.loadingWithShimmerView.isVisible = state.isUpdating
        binding.loadingWithShimmerView.setText(getString(R.string.updating))
        binding.loadingWithShimmerView.setTextColor(R.color.white)
        binding.saveBtn.isGone = state.isUpdating
    }
}
