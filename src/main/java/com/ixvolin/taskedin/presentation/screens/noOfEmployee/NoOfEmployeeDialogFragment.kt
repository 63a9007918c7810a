/*
 * Shows a bottom sheet that lists the employee-count choices from a string array as radio buttons
 * and preselects the one at the index given in the navigation args. When the user checks a button,
 * the sheet sends that button's index and text through the injected Communication under the args'
 * key, then navigates up to close itself. The binding is held only between onCreateView and
 * onDestroyView.
 */
package com.ixvolin.taskedin.presentation.screens.noOfEmployee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.NoOfEmployeeDialogFragmentBinding
import org.koin.android.ext.android.inject

class NoOfEmployeeDialogFragment : BottomSheetDialogFragment() {
    private var _binding: NoOfEmployeeDialogFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding:NoOfEmployeeDialogFragmentBinding get() = _binding!!

    private val args : NoOfEmployeeDialogFragmentArgs by navArgs()
    private val communicationFlow by inject<Communication>()
    /**
     * Lazy because resources need an attached context, which the fragment lacks when it is
     * constructed.
     */
    private val noOfEmployee by lazy { resources.getStringArray(R.array.employees_number_choices) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NoOfEmployeeDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each radio button's id is the index of its choice
        noOfEmployee.forEachIndexed { index, byName ->
            binding.noOfEmployeeRg.addView(
               MaterialRadioButton(requireContext()).apply {
                   id = index
                   text = byName
                   // With selectedIndex 2, the third choice starts checked. An index outside the
                   // array's range leaves every button unchecked.
                   isChecked = index == args.selectedIndex
               }
           )
        }

        // Attached after the buttons are added, so the preselected button does not fire a send and
        // close the sheet. checkedId doubles as the index into noOfEmployee.
        binding.noOfEmployeeRg.setOnCheckedChangeListener { group, checkedId ->
            communicationFlow.send(args.key, NumberOfEmployee(checkedId, noOfEmployee[checkedId]))
            findNavController().navigateUp()
        }

    }
}
