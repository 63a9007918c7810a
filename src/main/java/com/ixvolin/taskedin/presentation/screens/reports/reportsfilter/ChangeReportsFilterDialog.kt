/*
 * Shows a bottom sheet that lets the user pick which reports to list, inbox or sent. On creation
 * it reads the current filter from the navigation arguments and checks the matching radio button.
 * Only after that does it attach a listener. A new choice is sent through the shared Communication
 * object under the caller's requestKey, and then the sheet closes itself.
 */
package com.ixvolin.taskedin.presentation.screens.reports.reportsfilter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.screens.reports.entities.ReportsFilter
import org.koin.android.ext.android.inject

class ChangeReportsFilterDialog : BottomSheetDialogFragment() {
    /**
     * Read lazily from the fragment arguments on first access, so a missing or null required
     * argument throws only when the view first touches it.
     */
    private val navArgs: ChangeReportsFilterDialogArgs by navArgs()

    /**
     * Koin supplies this channel; the caller reads the chosen filter from it by the same
     * requestKey it passed in the arguments.
     */
    private val communicationFlow: Communication by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.change_reports_filter_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button is checked before the listener is attached, so restoring the current choice
        // neither sends a message nor closes the sheet.
        when (navArgs.currentFilter) {
            ReportsFilter.InboxReports -> requireView().findViewById<RadioGroup>(R.id.reportsFilterRg)
                .check(R.id.reportsFilterInboxMRb)
            ReportsFilter.SentReports -> requireView().findViewById<RadioGroup>(R.id.reportsFilterRg)
                .check(R.id.reportsFilterSentMRb)

            else -> {
                // Do nothing.
            }
        }

        requireView().findViewById<RadioGroup>(R.id.reportsFilterRg)
            .setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // The caller gets the filter object, not the button id, keyed by the request
                    // key from the arguments.
                    R.id.reportsFilterInboxMRb -> communicationFlow.send(
                        key = navArgs.requestKey,
                        data = ReportsFilter.InboxReports
                    )
                    R.id.reportsFilterSentMRb -> communicationFlow.send(
                        key = navArgs.requestKey,
                        data = ReportsFilter.SentReports
                    )
                }

                // Runs after every checked change, even for an id with no branch above, in which
                // case the sheet closes without sending anything.
                findNavController().navigateUp()
            }
    }
}
