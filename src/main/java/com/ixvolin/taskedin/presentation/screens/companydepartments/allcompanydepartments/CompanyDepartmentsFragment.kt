/*
 * Shows a list of departments in a RecyclerView and routes taps to other screens. The renderState
 * override from StateFragment passes each state's department list to a DepartmentsAdapter. A
 * tapped row calls back into onDepartmentClicked, which navigates to the edit screen and
 * dispatches that department to the view model. The add button and the back arrow only navigate.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.allcompanydepartments

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.CompanyDepartmentsFragmentBinding
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.companydepartments.DepartmentUI
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.androidx.viewmodel.ext.android.viewModel

import reactivecircus.flowbinding.android.view.clicks

class CompanyDepartmentsFragment : StateFragment<CompanyDepartmentsState, CompanyDepartmentsActions, Any>(
    R.layout.company_departments_fragment) {
    private val binding: CompanyDepartmentsFragmentBinding by viewBinding(CompanyDepartmentsFragmentBinding::bind)
    private val viewModelLazy = viewModel<CompanyDepartmentsViewModel>()
    /**
     * The adapter is created once per fragment, not once per view, so it outlives view recreation
     * and is detached in onDestroyView.
     */
    private val adapter: DepartmentsAdapter by lazy { DepartmentsAdapter(::onDepartmentClicked) }
    /**
     * Reads the Koin lazy, so the view model is created on first access and the same instance is
     * returned afterwards.
     */
    override val viewModel: CompanyDepartmentsViewModel get() = viewModelLazy.value
    override fun onEffect(effect: Any) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.departmentsRv.adapter = adapter

        // debounce(250) emits only after 250 ms without another click, so a burst of taps triggers
        // one navigation. Collection stops when the view lifecycle scope ends.
        binding.addDepartmentFAB.clicks().debounce(250).onEach {
            findNavController().safeNavigate(CompanyDepartmentsFragmentDirections.actionCompanyDepartmentsFragmentToAddDepartmentFragment())
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.backIv.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        // Detaching before super means the destroyed RecyclerView and the fragment-held adapter
        // stop referencing each other.
        binding.departmentsRv.adapter = null
        super.onDestroyView()
    }

    override fun renderState(state: CompanyDepartmentsState) {
        // The cast holds because DepartmentsData is the only subclass of CompanyDepartmentsState.
        adapter.submitList((state as CompanyDepartmentsState.DepartmentsData).departments)
    }

    private fun onDepartmentClicked (department: DepartmentUI){
        // The edit action carries no arguments, so the clicked department reaches the view model
        // only through the dispatched action.
        findNavController().safeNavigate(CompanyDepartmentsFragmentDirections.actionCompanyDepartmentsFragmentToEditDepartmentFragment())
        viewModel.dispatch(CompanyDepartmentsActions.SendClickedDepartmentDataToEdit(department))
    }
}
