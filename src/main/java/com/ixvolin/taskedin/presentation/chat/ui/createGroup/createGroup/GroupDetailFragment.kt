/*
 * Collects a group subject and an optional picture, then dispatches a create-group event to a view
 * model that is given the participants chosen on the previous screen, read from an activity-shared
 * view model. The picture comes from the camera, which writes into a file exposed through a
 * FileProvider URI, or from a gallery pick. Either way the URI is kept in a field and shown
 * circle-cropped with Coil. Each rendered state toggles the loading overlay, the create button and
 * a back-press blocker. Effects either open the new chat room or show a snackbar, and the subject
 * field drives a live length counter.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.createGroup

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.Group
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.createImageFile
import com.ixvolin.taskedin.presentation.chat.ui.comman.ImageHandler
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers.SelectGroupUsersViewModel
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.util.CapturePicture
import com.ixvolin.taskedin.util.safeNavigate
import java.io.File
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import reactivecircus.flowbinding.android.widget.afterTextChanges

class GroupDetailFragment :
    StateFragment<CreateGroupState, CreateGroupEvents, CreateGroupEffect>(R.layout.create_group_fragment) {

    /**
     * Set only by onCameraClicked, which creates a new file on each tap for the camera to write
     * into.
     */
    private var mImageFile: File? = null
    /**
     * Picture sent with the create event, where null means no picture. The camera path sets it
     * before launch and clears it on failure, while the gallery path sets it only when a result
     * comes back.
     */
    private var mImageUri: Uri? = null

    /**
     * Shared at activity scope, so this is the same instance the user-selection screen filled.
     */
    private val selectGroupUsersViewModel by sharedViewModel<SelectGroupUsersViewModel>()
    /**
     * The selected list is read once, when the view model is first created, and passed as a Koin
     * parameter.
     */
    override val viewModel by viewModel<CreateGroupViewModel>(
        parameters = { parametersOf(selectGroupUsersViewModel.currentState()?.selectedUsersList) }
    )

    /**
     * Created disabled; renderState enables it only while loading, so back presses are swallowed
     * during creation and work normally otherwise.
     */
    private val callback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // DO Nothing
        }
    }

    private val selectedUsersAdapter: SelectedGroupUsersAdapter by lazy { SelectedGroupUsersAdapter() }

    /**
     * The photo is already written to mImageUri, so a success only needs to load that URI. A
     * failure clears it so that a cancelled capture is not sent with the group.
     */
    private val capturePicture: ActivityResultLauncher<Uri> =
        registerForActivityResult(CapturePicture()) { isSuccess ->
            if (isSuccess) {
                val imageView = requireView().findViewById<ImageView>(R.id.imageIv)
                val request = ImageRequest.Builder(imageView.context)
                    .data(mImageUri)
                    .target(imageView)
                    .apply {
                        // If the image cannot be loaded, the view falls back to the camera icon.
                        transformations(CircleCropTransformation())
                        error(R.drawable.ic_photo_camera)
                    }
                    .build()
                val loader = Coil.imageLoader(imageView.context)
                loader.enqueue(request)
            } else {
                mImageUri = null
            }
        }

    /**
     * GetContent yields null when the user backs out, and in that case any earlier picture is
     * kept.
     */
    private val pickImage: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->

            if (uri != null) {
                mImageUri = uri
                val imageView = requireView().findViewById<ImageView>(R.id.imageIv)
                val request = ImageRequest.Builder(imageView.context)
                    .data(mImageUri)
                    .target(imageView)
                    .apply {
                        transformations(CircleCropTransformation())
                        error(R.drawable.ic_photo_camera)
                    }
                    .build()
                val loader = Coil.imageLoader(imageView.context)
                loader.enqueue(request)
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Passing this fragment as the owner ties the callback to its lifecycle, so it is removed
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun renderState(state: CreateGroupState) {
        requireView().findViewById<Group>(R.id.createGroupLoadingGroup).isVisible = state.loading

        requireView().findViewById<MaterialButton>(R.id.createGroupBtn).apply {
            isEnabled = !state.loading
        }

        callback.isEnabled = state.loading

        // The participant count comes from the shared selection, not from CreateGroupState.
        requireView().findViewById<TextView>(R.id.participantsNumTv).text =
            getString(
                R.string.group_participant_number,
                selectGroupUsersViewModel.currentState()?.selectedUsersList?.size
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.selectedContactsRv).apply {
            adapter = selectedUsersAdapter
        }

        // The adapter is filled once here from the shared selection and is not observed
        // afterwards.
        selectedUsersAdapter.submitList(selectGroupUsersViewModel.currentState()?.selectedUsersList)

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            findNavController().navigateUp()
        }

        requireView().findViewById<MaterialButton>(R.id.createGroupBtn).setOnClickListener {
            when {
                // Only an empty subject is rejected, so a subject made only of spaces still passes
                // this check.
                requireView().findViewById<TextInputEditText>(R.id.groupSubjectEt).text?.isNotEmpty() == true -> {
                    viewModel.dispatch(
                        CreateGroupEvents.CreateGroup(
                            requireView().findViewById<TextInputEditText>(R.id.groupSubjectEt).text.toString(),
                            mImageUri
                        )
                    )
                }

                else -> {
                    // The validation message goes through onEffect directly instead of the view
                    // model, so it uses the same snackbar path as view-model effects.
                    onEffect(
                        CreateGroupEffect.ShowSnackBar(
                            getString(R.string.create_group_title_validation_error_message)
                        )
                    )
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.imageIv).setOnClickListener {
            ImageHandler.createImagePickerDialog(
                requireContext(), ::onCameraClicked, ::onGalleryClicked
            )
        }

        requireView().findViewById<ImageView>(R.id.editGroupImageIv).setOnClickListener {
            ImageHandler.createImagePickerDialog(
                requireContext(), ::onCameraClicked, ::onGalleryClicked
            )
        }
        // A clickable overlay consumes taps, so the form beneath cannot be used while loading.
        requireView().findViewById<View>(R.id.createGroupLoadingView).setOnClickListener {
            //do nothing
        }

        // Collection is tied to the view lifecycle scope and stops when the view is destroyed.
        requireView().findViewById<TextInputEditText>(R.id.groupSubjectEt).afterTextChanges()
            .onEach { event ->
                event.editable?.toString()?.let {
                    // Within the limit, the counter shows length over maximum. Past it, the
                    // counter text keeps its last value and only its error is set.
                    if (it.length <= GROUP_NAME_MAX_LENGTH) {
                        requireView().findViewById<MaterialTextView>(R.id.groupNameCounterTv)
                            .apply {
                                text = getString(R.string.text_counter, it.length, GROUP_NAME_MAX_LENGTH)
                            }
                    } else {
                        requireView().findViewById<MaterialTextView>(R.id.groupNameCounterTv)
                            .apply {
                                error = getString(R.string.group_name_limit)
                            }
                    }
                }

            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun onGalleryClicked() {
        pickImage.launch("image/*")
    }

    fun onCameraClicked() {
        mImageFile = createImageFile()
        // The authority must match a declared FileProvider; otherwise getUriForFile throws.
        mImageUri = FileProvider.getUriForFile(
            requireContext(), requireContext().packageName + ".provider", mImageFile!!
        )
        // Passing the URI makes the camera write the full image into mImageFile.
        capturePicture.launch(mImageUri!!)
    }

    override fun onEffect(effect: CreateGroupEffect) {
        when (effect) {
            is CreateGroupEffect.CreateGroup -> {
                // The new group's id, subject and picture come from the effect; the "group" type
                // and null are fixed arguments of the navigation action.
                findNavController().safeNavigate(
                    GroupDetailFragmentDirections.actionGroupDetailFragmentToChatRoomNav(
                        effect.groupId, effect.groupSubject, effect.groupPicture, "group", null
                    )
                )
            }

            is CreateGroupEffect.ShowSnackBar -> {
                Snackbar.make(requireView(), effect.message, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

}
