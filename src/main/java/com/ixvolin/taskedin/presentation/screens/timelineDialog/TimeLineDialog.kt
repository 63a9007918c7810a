/*
 * Shows a bottom sheet that lays out a task's expected, estimated and actual times on a timeline.
 * onCreateView inflates the binding, and onViewCreated wraps the three minute counts from the
 * navigation arguments in TimeInMinutes and passes them to setTimeLineData.
 */
package com.ixvolin.taskedin.presentation.screens.timelineDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvolin.taskedin.databinding.TimelineBottomSheetBinding
import com.ixvolin.taskedin.domain.entities.TimeInMinutes

class TimeLineDialog : BottomSheetDialogFragment() {
    private var _binding: TimelineBottomSheetBinding? = null
    /**
     * Reading this before onCreateView assigns _binding throws a NullPointerException.
     */
    private val binding: TimelineBottomSheetBinding get() = _binding!!
    private val navArgs : TimeLineDialogArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = TimelineBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Named arguments keep the mapping right, since TimeLineDialogArgs holds the values in the
        // order expected, actual, estimation.
        binding.setTimeLineData(
            expectedTime = TimeInMinutes(navArgs.expected),
            estimatedTime = TimeInMinutes(navArgs.estimation),
            actualTime = TimeInMinutes(navArgs.actual)
        )
    }
}
