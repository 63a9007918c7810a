package com.ixvolin.taskedin.presentation.screens.durationpicker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.DurationPickerDialogFragmentBinding
import org.koin.android.ext.android.inject
import java.util.Locale

/**
 * Dialog fragment that displays a duration picker dialog.
 * This fragment allows users to select a duration (minutes, hours, days, months, years)
 * using three separate NumberPickers. The selected value is returned via a communication object.
 */
class DurationPickerDialog : BottomSheetDialogFragment() {

    /** Companion object that defines constants and enums.*/
    companion object {
        const val EXPECTED_DURATION_KEY = "EXPECTED_DURATION_KEY"
        const val ACTUAL_DURATION_KEY = "ACTUAL_DURATION_KEY"
        const val ESTIMATION_DURATION_KEY = "ESTIMATION_DURATION_KEY"

        enum class DurationUnit { Minutes, Hours, Days, Months, Years }
    }

    private var _binding: DurationPickerDialogFragmentBinding? = null
    /**
     * This throws if used before onCreateView has assigned the binding.
     */
    private val binding get() = _binding!!
    private val navArgs: DurationPickerDialogArgs by navArgs()
    private val communication: Communication by inject()

    /** Sets up the bottom sheet dialog and ensures it starts in expanded state. */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet opens fully expanded instead of in its collapsed peek state.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    /** Inflates the dialog view using View Binding and returns the root view. */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DurationPickerDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Configures the UI elements and sets up listeners after the view is created. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = navArgs.title
        binding.subTitle.text = navArgs.subtitle

        // Hide subtitle if it's blank
        if (navArgs.subtitle.isBlank()) binding.subTitle.visibility = View.GONE

        // Format and display error message based on the title
        binding.errorMessage.text = String.format(
            getString(R.string.can_not_be_zero), navArgs.title.lowercase(Locale.ROOT)
        )

        // All pickers start at zero, so saving without any change hits the zero-duration error
        // path.
        configurePickers(navArgs.durationUnit)
        setUpPickerListener()

        // Handle save button click
        binding.save.setOnClickListener {
            val duration = getSelectedDuration(navArgs.durationUnit)
            if (duration != 0) {
                // The value sent is in minutes, keyed by the caller-supplied communication key,
                // before the dialog is closed.
                communication.send(navArgs.communicationKey, duration)
                findNavController().navigateUp()
            } else {
                // Save stays disabled after this until the user changes a picker and a value
                // listener re-enables it.
                invalidTimerState()
            }
        }
    }

    /** Calculates the total duration in minutes based on the selected units. */
    private fun getSelectedDuration(durationUnit: DurationUnit): Int {
        // The picker-to-unit mapping here must match the labels and ranges set in configurePickers
        // for the same unit.
        return when (durationUnit) {
            DurationUnit.Minutes, DurationUnit.Hours -> {
                val days = binding.firstUnitPicker.value
                val hours = binding.secondUnitPicker.value
                val minutes = binding.thirdUnitPicker.value
                // Every branch returns total minutes, whatever the unit. For example, 1 day, 2
                // hours and 5 minutes gives 1440 + 120 + 5 = 1565.
                daysToMinutes(days) + hoursToMinutes(hours) + minutes
            }

            DurationUnit.Days -> {
                val months = binding.firstUnitPicker.value
                val days = binding.secondUnitPicker.value
                val hours = binding.thirdUnitPicker.value
                monthsToMinutes(months) + daysToMinutes(days) + hoursToMinutes(hours)
            }

            DurationUnit.Months, DurationUnit.Years -> {
                val years = binding.firstUnitPicker.value
                val months = binding.secondUnitPicker.value
                val days = binding.thirdUnitPicker.value
                // The largest possible pick is 5 years, 12 months and 30 days. That is 2,592,000 +
                // 518,400 + 43,200 = 3,153,600 minutes, well within Int range.
                yearsToMinutes(years) + monthsToMinutes(months) + daysToMinutes(days)
            }
        }
    }

    /**
     * Extension function to simplify the configuration of NumberPicker.
     */
    fun NumberPicker.setupPicker(maxValue: Int, minValue: Int, defaultValue: Int) {
        // The range is set before the value, so the default is applied within the new bounds
        // rather than clamped against the old ones.
        this.maxValue = maxValue
        this.minValue = minValue
        this.value = defaultValue
    }

    /** Configures the UI pickers based on the selected duration unit. */
    fun configurePickers(durationUnit: DurationUnit) {
        when (durationUnit) {
            // Minutes and Hours share a day/hour/minute layout. Months and Years share a
            // year/month/day layout.
            DurationUnit.Minutes, DurationUnit.Hours -> {
                binding.firstUnitTv.text = getString(R.string.day)
                binding.secondUnitTv.text = getString(R.string.hour)
                binding.thirdUnitTv.text = getString(R.string.minute)

                // NumberPicker bounds are inclusive, so this picker offers 0 to 60 minutes and the
                // hour picker offers 0 to 24.
                binding.firstUnitPicker.setupPicker(30, 0, 0)
                binding.secondUnitPicker.setupPicker(24, 0, 0)
                binding.thirdUnitPicker.setupPicker(60, 0, 0)
            }

            DurationUnit.Days -> {
                binding.firstUnitTv.text = getString(R.string.month)
                binding.secondUnitTv.text = getString(R.string.day)
                binding.thirdUnitTv.text = getString(R.string.hour)

                binding.firstUnitPicker.setupPicker(12, 0, 0)
                binding.secondUnitPicker.setupPicker(30, 0, 0)
                binding.thirdUnitPicker.setupPicker(24, 0, 0)
            }

            DurationUnit.Months, DurationUnit.Years -> {
                binding.firstUnitTv.text = getString(R.string.year)
                binding.secondUnitTv.text = getString(R.string.month)
                binding.thirdUnitTv.text = getString(R.string.day)

                binding.firstUnitPicker.setupPicker(5, 0, 0)
                binding.secondUnitPicker.setupPicker(12, 0, 0)
                binding.thirdUnitPicker.setupPicker(30, 0, 0)
            }
        }
    }

    /** Displays an error message and disables the save button when the selected time is zero. */
    private fun invalidTimerState() {
        binding.errorMessage.visibility = View.VISIBLE
        binding.save.isEnabled = false
    }

    /** Hides the error message and enables the save button when the selected time is valid. */
    private fun correctTimeState() {
        binding.errorMessage.visibility = View.GONE
        binding.save.isEnabled = true
    }

    /** Sets up value change listeners for the NumberPickers to validate input. */
    private fun setUpPickerListener() {
        // Each listener combines its new value with the current values of the other two pickers.
        // Only an all-zero selection is invalid.
        binding.firstUnitPicker.setOnValueChangedListener { _, _, newVal ->
            if (newVal == 0 && binding.secondUnitPicker.value == 0 && binding.thirdUnitPicker.value == 0) {
                invalidTimerState()
            } else {
                correctTimeState()
            }
        }

        binding.secondUnitPicker.setOnValueChangedListener { _, _, newVal ->
            if (newVal == 0 && binding.firstUnitPicker.value == 0 && binding.thirdUnitPicker.value == 0) {
                invalidTimerState()
            } else {
                correctTimeState()
            }
        }

        binding.thirdUnitPicker.setOnValueChangedListener { _, _, newVal ->
            if (newVal == 0 && binding.firstUnitPicker.value == 0 && binding.secondUnitPicker.value == 0) {
                invalidTimerState()
            } else {
                correctTimeState()
            }
        }
    }

    /** Converts days to minutes. */
    private fun daysToMinutes(days: Int) = hoursToMinutes(days * 24)

    /** Converts months to minutes. */
    private fun monthsToMinutes(months: Int) = daysToMinutes(months * 30)

    /** Converts years to minutes. */
    private fun yearsToMinutes(years: Int) = monthsToMinutes(years * 12)

    /** Converts hours to minutes. */
    private fun hoursToMinutes(hours: Int) = hours * 60
}
