/*
 * Shows one image full screen. When the view is created it hides the status bar on the host
 * activity's window and has Glide load the navigation argument's image URL into the layout's image
 * view. When the view is destroyed it shows the status bar again, so the window change lasts only
 * as long as this view.
 */
package com.ixvolin.taskedin.presentation.chat.ui.fullSizeImage

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.FullSizeImageFragmentBinding
import com.ixvolin.taskedin.util.viewBinding

class FullSizeImageFragment : Fragment(R.layout.full_size_image_fragment) {

    private val navArgs: FullSizeImageFragmentArgs by navArgs()

    private val binding by viewBinding(FullSizeImageFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 30 and later use the window insets controller. Older releases fall back to the
        // deprecated fullscreen flag, which onDestroyView clears again under the same version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window?.insetsController?.hide(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        Glide.with(requireContext())
            .load(navArgs.imageUrl)
            .into(binding.imageView)
    }

    override fun onDestroyView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().window?.insetsController?.show(WindowInsets.Type.statusBars())
        } else {
            @Suppress("DEPRECATION")
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        super.onDestroyView()
    }
}
