/*
 * Shows a dialog where the user either takes a photo or picks an existing image. The resulting URI
 * string is sent through the injected Communication under navArgs.requestKey, and then the dialog
 * closes. On the camera path the output URI is kept in the ViewModel, because the capture callback
 * only reports success.
 */
package com.ixvolin.taskedin.presentation.screens.imagepicker

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.DialogImagePickerBinding
import com.ixvolin.taskedin.presentation.createImageFile
import com.ixvolin.taskedin.util.CapturePicture
import com.ixvolin.taskedin.util.viewBinding
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImagePickerFragment : DialogFragment(R.layout.dialog_image_picker) {

    private val communicationFlow by inject<Communication>()
    private val binding by viewBinding(DialogImagePickerBinding::bind)
    private val navArgs by navArgs<ImagePickerFragmentArgs>()
    private val viewModel by viewModel<ImagePickerViewModel>()

    /**
     * Both launchers are registered as property initializers, so they exist before the fragment
     * starts, as the Activity Result API requires. On failure nothing is sent and the dialog stays
     * open.
     */
    private val capturePicture =
        registerForActivityResult(CapturePicture()) { isSuccess: Boolean ->
            if (isSuccess) {
                communicationFlow.send(navArgs.requestKey, "${viewModel.photoUri}")
                findNavController().navigateUp()
            }
        }

    /**
     * GetContent yields null when the user backs out, so nothing is sent and the dialog stays
     * open.
     */
    private val pickImage =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                communicationFlow.send(navArgs.requestKey, uri.toString())
                findNavController().navigateUp()
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            ivCamera.setOnClickListener { onCameraClicked() }
            ivGallery.setOnClickListener { onGalleryClicked() }
            btnCancel.setOnClickListener { findNavController().navigateUp() }
        }

    }

    private fun onCameraClicked() {
        val file = createImageFile()
        // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with this
        // authority is declared and covers the file's directory.
        val uri = requireContext().run {
            FileProvider.getUriForFile(
                this,
                this.packageName + ".provider",
                file
            )
        }
        // This must be set before launch, because the callback reads it back; the ViewModel keeps
        // it across configuration changes.
        viewModel.photoUri = uri
        capturePicture.launch(uri)
    }

    private fun onGalleryClicked() {
        pickImage.launch("image/*")
    }
}
