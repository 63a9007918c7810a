/*
 * Shows a bottom sheet where the user picks camera or gallery and reports that pick back to the
 * screen that opened it. The navigation arguments supply a communication key and an optional
 * request key. The communication key names the channel on the injected Communication object. The
 * request key goes back inside the CameraOrGallery value, so the receiver can tell which request
 * the pick answers. Each option's click sends its choice and then closes the sheet with
 * navigateUp.
 */
package com.ixvolin.taskedin.presentation.screens.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.databinding.CameraOrGalleryBottomSheetBinding

import org.koin.android.ext.android.inject

class CameraOrGalleryBottomSheet : BottomSheetDialogFragment() {
    private var _binding: CameraOrGalleryBottomSheetBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and reading it outside that window throws
     * NullPointerException.
     */
    private val binding: CameraOrGalleryBottomSheetBinding
        get() = _binding!!

    private val args: CameraOrGalleryBottomSheetArgs by navArgs()
    private val communicationFlow: Communication by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CameraOrGalleryBottomSheetBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.capturePhototCl.setOnClickListener {
            communicationFlow.send(args.communicationKey, CameraOrGallery.Camera(args.requestKey))
            findNavController().navigateUp()
        }

        binding.galleryCl.setOnClickListener {
            communicationFlow.send(args.communicationKey, CameraOrGallery.Gallery(args.requestKey))
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }
}
