/*
 * Shows a bottom sheet with a rating bar that starts at the rate passed in the navigation
 * arguments. When Save is tapped, it wraps the bar's current value in a TaskRate, sends it through
 * the injected Communication under the caller's communicationKey, and then navigates up. The view
 * binding is only usable from onCreateView onward.
 */
package com.ixvolin.taskedin.presentation.screens.updateRate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.databinding.UpdateRateDialogFragmentBinding
import com.ixvolin.taskedin.domain.entities.TaskRate
import org.koin.android.ext.android.inject

class UpdateRateDialog : BottomSheetDialogFragment() {

    private var _binding: UpdateRateDialogFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    private val navArgs: UpdateRateDialogArgs by navArgs()
    private val communication: Communication by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = UpdateRateDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Seeds the bar from the argument, so passing 3.5f shows three and a half stars.
            taskRateRb.rating = navArgs.rate
            saveMBtn.setOnClickListener {
                // RatingBar holds a Float, so it is widened to Double for TaskRate: 4.0f becomes
                // 4.0. The send happens before navigateUp, so the value goes out before the dialog
                // is popped.
                communication.send(navArgs.communicationKey, TaskRate(taskRateRb.rating.toDouble()))
                findNavController().navigateUp()
            }
        }
    }
}
