/*
 * A dialog shown after an employee signs up, whose only action is a back button that closes it
 * through navigation. onCreateView inflates the binding into a nullable field, and onViewCreated
 * then wires the button through the non-null accessor.
 */
package com.ixvolin.taskedin.presentation.screens.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.ixvolin.taskedin.databinding.EmployeeSuccessSignUpDialogBinding

class EmployeeSuccessSignUpDialog : DialogFragment() {

    private var _binding: EmployeeSuccessSignUpDialogBinding? = null
    /**
     * This non-null accessor is valid only after onCreateView has set _binding. Reading it earlier
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = EmployeeSuccessSignUpDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backMbtn.setOnClickListener {
            // navigateUp pops this dialog's destination through the nav controller, so the back
            // stack stays in step with what is on screen.
            findNavController().navigateUp()
        }
    }
}
