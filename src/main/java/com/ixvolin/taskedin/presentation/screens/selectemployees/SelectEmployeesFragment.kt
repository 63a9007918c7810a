/*
 * Runs an employee picker screen that turns user input into actions for a state-holding view model
 * and redraws its views from each state the view model emits. When the view is created, it asks
 * for employees using the preselected ids and selection type from the navigation arguments. It
 * also connects one controller for the employee tree, one for the strip of selected employees, a
 * search field, and handlers for back and save. Clicks in either list are sent back as actions,
 * and renderState switches view visibility and passes Success data to both controllers.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.SelectUsersFragmentBinding
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.selectemployees.epoxycortrolers.EmployeeController
import com.ixvolin.taskedin.presentation.screens.selectemployees.epoxycortrolers.SelectedController
import com.ixvolin.taskedin.util.Dialog
import com.ixvolin.taskedin.util.hideSoftInput
import com.ixvolin.taskedin.util.showSoftInput
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SelectEmployeesFragment :
    StateFragment<SelectEmployeesState, SelectEmployeesAction, Unit>(R.layout.select_users_fragment) {

    /**
     * Records whether the search field replaces the title; only openOrCloseSearch changes it, and
     * the back icon reads it to close search before leaving the screen.
     */
    var isSearchOpened: Boolean = false

    private val binding by viewBinding(SelectUsersFragmentBinding::bind)
    val navArgs by navArgs<SelectEmployeesFragmentArgs>()
    /**
     * The view model receives navArgs.requestKey as a Koin parameter, so the fragment arguments
     * must already be set when viewModel is first read.
     */
    override val viewModel: SelectEmployeesViewModel by viewModel { parametersOf(navArgs.requestKey) }

    /**
     * The lazy delegate builds the controller once per fragment instance, so it outlives view
     * recreation; its three callbacks become view model actions.
     */
    private val employeeController: EmployeeController by lazy {
        EmployeeController(
            this::onDepartmentClicked,
            this::onDepartmentChecked,
            this::onEmployeeClicked
        )
    }

    /**
     * Whenever items are inserted into the selected strip, this observer scrolls to its last item
     * so a newly selected employee comes into view.
     */
    private val onItemInserted by lazy {
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)

                // The scroll is posted so it runs after the RecyclerView has laid out the new
                // items. For example, three items scroll to position 2. Any exception is only
                // printed.
                binding.selectedEmployeesRv.post {
                    try {
                        binding.selectedEmployeesRv.smoothScrollToPosition(selectedController.adapter.itemCount - 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private val selectedController: SelectedController by lazy {
        SelectedController(this::onEmployeeClicked)
    }

    /**
     * The controller survives view recreation, so without this unregister the next onViewCreated
     * would register a second observer that still holds the old binding.
     */
    override fun onDestroyView() {
        selectedController.adapter.unregisterAdapterDataObserver(onItemInserted)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 1- setting sub title label
        binding.selectEmployeesLabelTv.text = navArgs.title

        // 2- pan the window instead of resizing it while the keyboard is shown
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // 3- fetch employees
        viewModel.dispatch(
            SelectEmployeesAction.FetchWithPreSelected(
                navArgs.preSelectedEmployeesIds.toList(),
                navArgs.selectionType
            )
        )

        // 4- handling try again click
        binding.tryAgainMBtn.setOnClickListener {
            // Retry sends the same fetch as the first load, with the preselected ids and selection
            // type unchanged.
            viewModel.dispatch(
                SelectEmployeesAction.FetchWithPreSelected(
                    navArgs.preSelectedEmployeesIds.toList(),
                    navArgs.selectionType
                )
            )
        }

        // 5- handling refresh button
        binding.refreshMBtn.setOnClickListener {
            // Refresh resends that same initial fetch, so it starts again from the navigation
            // argument ids, not from the current selection.
            viewModel.dispatch(
                SelectEmployeesAction.FetchWithPreSelected (
                    navArgs.preSelectedEmployeesIds.toList(),
                    navArgs.selectionType
                )
            )
        }

        // 6- setting employee controller
        binding.employeesRv.setController(employeeController)

        // 7- setting selected employees controller
        binding.selectedEmployeesRv.setController(selectedController)

        // 8- register onItemInserted
        selectedController.adapter.registerAdapterDataObserver(onItemInserted)

        // 9- handling back click
        binding.backIv.setOnClickListener {
            // The back icon closes an open search first, and only when search is already closed
            // does it take the same confirm-or-leave path as system back.
            if (isSearchOpened) {
                openOrCloseSearch(false)
            } else {
                onUpOrBackClicked()
            }
        }


        // 10- handling search button
        binding.searchIv.setOnClickListener {
            openOrCloseSearch(!isSearchOpened)
        }


        // 11- save button click handling
        binding.saveBtn.setOnClickListener {
            // This reads the view model's current state at click time, so a tap during Loading,
            // Error or SuccessNoData does nothing.
            val state = viewModel.currentState()

            if (state is Success) {
                if (state.selectedEmployeesList.isNotEmpty()) {
                    // Save is sent before ResetState, and only after both does the screen navigate
                    // up.
                    viewModel.dispatch(SelectEmployeesAction.Save)
                    viewModel.dispatch(SelectEmployeesAction.ResetState)
                    findNavController().navigateUp()
                } else {
                    // An empty selection blocks saving. The message depends on the selection type,
                    // and the when must cover both configurations because its value is the text.
                    Snackbar.make(requireView(),
                        when (state.employeesData.selectionType) {
                            SelectEmployeesConfigurations.SINGLE_SELECTION -> getString(R.string.should_select_employee)
                            SelectEmployeesConfigurations.MULTI_SELECTION -> getString(R.string.should_select_at_least_employee)
                        }, Snackbar.LENGTH_SHORT).show()
                }
            }
        }


        // 12- handle back press
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // The callback is enabled from the start and tied to viewLifecycleOwner, so it is
                // removed with the view. System back goes straight to the confirm check and does
                // not close search first.
                override fun handleOnBackPressed() {
                    onUpOrBackClicked()
                }
            }
        )

        // 13- text change listener
        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit sends a Search with trimmed text, and null becomes an empty query.
            // Closing search clears a non-empty field, which sends an empty Search as well.
            override fun afterTextChanged(s: Editable?) {
                viewModel.dispatch(
                    SelectEmployeesAction.Search(s?.toString()?.trim() ?: "")
                )
            }

        })

    }

    /**
     * Opening search shows the keyboard, puts the cursor at the start and swaps the icon to
     * ic_save. Closing it clears the text, hides the keyboard and restores ic_search.
     */
    private fun openOrCloseSearch(openSearch: Boolean) {
        isSearchOpened = openSearch

        binding.searchEt.isVisible = openSearch
        binding.selectEmployeesLabelTv.isVisible = !openSearch

        if (openSearch) {
            binding.searchEt.showSoftInput()
            binding.searchEt.setSelection(0)
            binding.searchIv.setImageResource(R.drawable.ic_save)
        } else {
            binding.searchEt.text.clear()
            binding.searchEt.hideSoftInput()
            binding.searchIv.setImageResource(R.drawable.ic_search)
        }
    }

    /**
     * If the view model reports that the selection differs from the preselected ids, a dialog asks
     * first. OK navigates up and cancel stays on the screen, and nothing is saved on this path.
     */
    fun onUpOrBackClicked() {
        if (viewModel.isEmployeesEdited(navArgs.preSelectedEmployeesIds)) {
            Dialog.confirmationDialog(
                requireContext(),
                getString(R.string.confirmation_message),
                getString(R.string.ok),
                getString(R.string.cancel),
                { findNavController().navigateUp() },
                {}
            )
        } else {
            findNavController().navigateUp()
        }
    }

    /**
     * Each state handler sets the visibility of every view it touches explicitly, so nothing shown
     * for an earlier state remains visible.
     */
    override fun renderState(state: SelectEmployeesState) {
        when (state) {
            is Loading ->
                onLoadingState()

            is Error ->
                onErrorState(state)

            is SuccessNoData -> onSuccessNoDataState()

            is Success -> {
                onSuccessState(state)
            }
        }
    }

    /**
     * SuccessNoData hides the lists and the save button and shows only the empty view.
     */
    private fun onSuccessNoDataState() {
        binding.apply {
            saveBtn.isGone = true
            selectEmployeesPb.isGone = true
            errorView.isGone = true
            selectedEmployeesRv.isGone = true
            employeesRv.isGone = true
            emptyView.isGone = false
        }
    }

    private fun onErrorState(state: Error) {
        binding.apply {
            selectEmployeesPb.isGone = true
            selectedEmployeesRv.isGone = true
            employeesRv.isGone = true
            emptyView.isGone = true
            errorView.isGone = false
            saveBtn.isGone = true
        }
    }

    /**
     * While loading, only the progress bar is visible, so save cannot be tapped.
     */
    private fun onLoadingState() {
        binding.apply {
            saveBtn.isGone = true
            selectEmployeesPb.isGone = false
            selectedEmployeesRv.isGone = true
            employeesRv.isGone = true
            emptyView.isGone = true
            errorView.isGone = true
        }
    }

    /**
     * Success shows both lists and the save button before passing new data to the controllers.
     */
    private fun onSuccessState(state: Success) {
        binding.apply {
            selectEmployeesPb.isGone = true
            emptyView.isGone = true
            errorView.isGone = true
            selectedEmployeesRv.isGone = false
            employeesRv.isGone = false
            saveBtn.isGone = false
        }

        // The employee tree receives the full data, including the selection type, while the strip
        // receives only the selected list.
        employeeController.setData(state.employeesData)
        selectedController.setData(state.selectedEmployeesList)
    }

    /**
     * Effects are typed as Unit, so there are none to handle.
     */
    override fun onEffect(effect: Unit) {
    }


    /**
     * Checking a department and clicking it become separate actions, so the view model decides
     * what each one does.
     */
    private fun onDepartmentChecked(department: DepartmentUi) {
        viewModel.dispatch(SelectEmployeesAction.DepartmentChecked(department))
    }

    private fun onDepartmentClicked(department: DepartmentUi) {
        viewModel.dispatch(SelectEmployeesAction.DepartmentClicked(department))
    }

    private fun onEmployeeClicked(employee: EmployeeUi) {
        viewModel.dispatch(SelectEmployeesAction.EmployeeClicked(employee))
    }
}
