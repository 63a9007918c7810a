/*
 * Screen for searching employees and returning the one the user picks. Department lists arriving
 * on the forwarding channel are filtered by ReceiveListFlow and handed to the view model. The view
 * model's state drives both the employee list and the "no result" message. Each edit of the search
 * field calls search() on the view model. A click sends the chosen employee back under the
 * navigation request key, then closes the screen.
 */
package com.ixvolin.taskedin.presentation.screens.searchemloyees

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixvolin.taskedin.Communication
import com.ixvolin.taskedin.ForwardCommunication
import com.ixvolin.taskedin.ForwardedListsFlow
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.SearchEmployeesFragmentBinding
import com.ixvolin.taskedin.presentation.screens.selectemployees.EmployeeUi
import com.ixvolin.taskedin.util.hideSoftInput
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchEmployeesFragment : Fragment(R.layout.search_employees_fragment) {

    private val binding: SearchEmployeesFragmentBinding by viewBinding(
        SearchEmployeesFragmentBinding::bind
    )
    private val viewModel: SearchEmployeesViewModel by viewModel()
    private val communicationFlow: Communication by inject()
    private val args: SearchEmployeesFragmentArgs by navArgs()
    private val forwardCommunication: ForwardCommunication by inject()

    /**
     * Lazy, so a single controller is built per fragment instance, on first use in onViewCreated.
     */
    private val employeeController: SearchEmployeeController by lazy {
        SearchEmployeeController(::onEmployeeClicked)
    }

    private fun onEmployeeClicked(employeeUi: EmployeeUi) {
        // The result is keyed by the requestKey argument, so only a receiver listening on that
        // same key gets this employee.
        communicationFlow.send(args.requestKey, employeeUi)
        binding.searchEt.hideSoftInput()
        findNavController().navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // restarts with a new view.
        ReceiveListFlow(ForwardedListsFlow(forwardCommunication.channel.asFlow()))
            .onEach(viewModel::initData)
            .launchIn(viewLifecycleOwner.lifecycleScope)

        employeeController.setDebugLoggingEnabled(true)
        binding.employeesRv.setController(employeeController)

        binding.backArrowIv.setOnClickListener {
            binding.searchEt.hideSoftInput()
            findNavController().navigateUp()
        }

        // When the filtered list is empty, the message shows the current searchKey and the list is
        // hidden. setData still runs with the empty list.
        viewModel.stateLiveData.observe(viewLifecycleOwner){ state ->
            if (state.filteredList.isEmpty()) {
                binding.noResultFoundTv.visibility = View.VISIBLE
                binding.employeesRv.visibility = View.GONE
                binding.noResultFoundTv.text = getString(R.string.search_no_result_found_text, state.searchKey)
            } else {
                binding.noResultFoundTv.visibility = View.GONE
                binding.employeesRv.visibility = View.VISIBLE
            }

            employeeController.setData(state.filteredList)
        }

        binding.clearSearchIv.setOnClickListener {
            // Clearing fires afterTextChanged below, which hides this icon and searches with an
            // empty string.
            binding.searchEt.text?.clear()
        }

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as empty: the icon is hidden and search gets "".
                binding.clearSearchIv.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
                viewModel.search(s?.toString() ?: "")
            }
        })
    }
}
