/*
 * Drives a screen for editing a department's name and manager by rendering state from a
 * StateFragment view model and sending it actions. Only the Success state is drawn: it fills the
 * name field, sets the manager chip's text and avatar through Coil, and switches the save button
 * and shimmer based on the nested post state. Debounced click flows trigger saving or opening a
 * single-selection employee picker. Before the picker opens, the typed name is dispatched so the
 * view model's state holds it. Saving checks the name, the state and the manager before
 * dispatching Save.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.editdepartment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.CircleCropTransformation
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.MainNavigationDirections
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.AddDepartmentFragmentBinding
import com.ixvolin.taskedin.domain.entities.DepartmentName
import com.ixvolin.taskedin.presentation.common.CommonEffects
import com.ixvolin.taskedin.presentation.flowredux.StateFragment
import com.ixvolin.taskedin.presentation.screens.selectemployees.SelectEmployeesConfigurations
import com.ixvolin.taskedin.util.hideSoftInput
import com.ixvolin.taskedin.util.safeNavigate
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.material.closeIconClicks
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Inflates the add_department_fragment layout, so the view binding type is
 * AddDepartmentFragmentBinding; the title is replaced with the edit text in onViewCreated.
 */
class EditDepartmentFragment :
    StateFragment<EditDepartmentState, EditDepartmentActions, CommonEffects>(R.layout.add_department_fragment) {

    /**
     * Resolved by Koin; this fragment uses dispatch, currentState and communicationKey from it.
     */
    override val viewModel: EditDepartmentViewModel by viewModel()

    /**
     * Bound to the fragment's view, so it may be read only between onViewCreated and the view's
     * destruction.
     */
    private val binding by viewBinding(AddDepartmentFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listener flows use viewLifecycleOwner, which exists only after the view is created, so
        // this must run here and not earlier.
        setupClickListeners()
        binding.toolBarTitleTv.setText(getString(R.string.edit_departments))
        binding.loadingWithShimmerView.setTextColor(R.color.white_color)
    }

    /**
     * Any other state leaves the views as they are. Each Success render rewrites the name field
     * from state.department, which is why navigateToSelectManager saves the typed name into state
     * first.
     */
    override fun renderState(state: EditDepartmentState) {
        if (state is EditDepartmentState.Success) {
            renderPostDepartmentState(state.postDepartmentState)
            state.department?.let { departmentUi ->
                binding.departmentNameEt.setText(
                    departmentUi.departmentName.name
                )
                // A present manager gets a name and avatar; a null manager falls through to the
                // run block below.
                departmentUi.manager?.let { employee ->
                    binding.departmentManagerChip.text = employee.name.value
                    val chip = binding.departmentManagerChip
                    // The request is asynchronous and the target callbacks set chipIcon.
                    // Placeholder, error and fallback all use the default user icon, so a null
                    // avatar value still shows that icon.
                    Coil.imageLoader(chip.context).enqueue(
                        ImageRequest.Builder(chip.context)
                            .data(employee.avatar?.value)
                            // Shows the loaded avatar as the chip icon
                            .target(object : Target {
                                override fun onStart(placeholder: Drawable?) {
                                    chip.chipIcon = placeholder
                                }

                                override fun onSuccess(result: Drawable) {
                                    chip.chipIcon = result
                                }

                                override fun onError(error: Drawable?) {
                                    chip.chipIcon = error
                                }
                            })
                            .transformations(CircleCropTransformation())
                            .placeholder(R.drawable.ic_default_user_icon)
                            .error(R.drawable.ic_default_user_icon)
                            .fallback(R.drawable.ic_default_user_icon)
                            .build()
                    )
                }
                    ?: run {
                        // This request sets no placeholder, error or fallback drawable, unlike the
                        // branch above, so the icon comes only from what the callbacks receive.
                        val chip = binding.departmentManagerChip
                        Coil.imageLoader(chip.context).enqueue(
                            ImageRequest.Builder(chip.context)
                                .data("")
                                .target(object : Target {
                                    override fun onStart(placeholder: Drawable?) {
                                        chip.chipIcon = placeholder
                                    }

                                    override fun onSuccess(result: Drawable) {
                                        chip.chipIcon = result
                                    }

                                    override fun onError(error: Drawable?) {
                                        chip.chipIcon = error
                                    }
                                })
                                .transformations(CircleCropTransformation())
                                .build()
                        )
                        // Shown in place of a manager name to invite a tap on the chip.
                        binding.departmentManagerChip.text =
                            getString(R.string.click_to_add_manager)
                    }
            }
        }
    }

    override fun onEffect(effect: CommonEffects) {
        // Other CommonEffects are ignored.
        if (effect is CommonEffects.ShowSnakeBarEffect) showSnakeBar(effect.textRes)
    }

    /**
     * In Posting, the save button is hidden and the chip is disabled, so a second save or a trip
     * to the picker cannot start mid-request. Editing, Failed and Success restore both.
     */
    private fun renderPostDepartmentState(postDepartmentState: PostDepartmentState) {
        when (postDepartmentState) {
            PostDepartmentState.Editing -> {
                binding.saveIv.isVisible = true
                binding.loadingWithShimmerView.isVisible = false
                binding.departmentManagerChip.isClickable = true
            }

            PostDepartmentState.Posting -> {
                binding.saveIv.isVisible = false
                binding.loadingWithShimmerView.isVisible = true
                binding.departmentManagerChip.isClickable = false
            }

            PostDepartmentState.Failed -> {
                binding.saveIv.isVisible = true
                binding.loadingWithShimmerView.isVisible = false
                binding.departmentManagerChip.isClickable = true
            }

            PostDepartmentState.Success -> {
                binding.saveIv.isVisible = true
                binding.loadingWithShimmerView.isVisible = false
                binding.departmentManagerChip.isClickable = true
                // Leaves the screen once the save is reported as successful.
                findNavController().navigateUp()
            }
        }
    }

    private fun showSnakeBar(textRes: Int) {
        // requireView throws if the view is gone. The catch lets an effect that arrives after the
        // view is destroyed pass without a crash.
        try {
            Snackbar.make(requireView(), textRes, Snackbar.LENGTH_SHORT).show()
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun setupClickListeners() {
        binding.backIv.setOnClickListener {
            findNavController().navigateUp()
        }
        // debounce(150) emits a click only after 150 ms with no further click, so a quick double
        // tap yields one save attempt.
        binding.saveIv.clicks()
            .debounce(150)
            .onEach { saveDepartment() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Both the close icon and the chip body open the picker, so the manager is replaced rather
        // than only removed.
        binding.departmentManagerChip.closeIconClicks()
            .debounce(150)
            .onEach {
                navigateToSelectManager()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.departmentManagerChip.clicks()
            .debounce(150)
            .onEach {
                navigateToSelectManager()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun navigateToSelectManager() {
        hideSoftInput(binding.departmentNameEt)
        // A null text becomes an empty string before it is dispatched.
        val currentDepartmentName = binding.departmentNameEt.text?.toString() ?: ""
        // This is dispatched before currentState is read, so the name is kept in state while the
        // picker is open and rendered again on return.
        viewModel.dispatch(EditDepartmentActions.SaveDepartmentName(currentDepartmentName))
        val state = viewModel.currentState()
        // Without a Success state there is no department to edit, so no navigation happens.
        if (state !is EditDepartmentState.Success) return

        // The current manager's id is preselected: a manager with id 7 gives intArrayOf(7), and no
        // manager gives an empty array. SINGLE_SELECTION and the view model's communicationKey go
        // with it, and safeNavigate is used instead of navigate.
        findNavController().safeNavigate(
            MainNavigationDirections.actionGlobalSelectEmployeesFragment(
                if (state.department?.manager != null) intArrayOf(state.department!!.manager!!.id.value.toInt()) else intArrayOf(),
                SelectEmployeesConfigurations.SINGLE_SELECTION,
                viewModel.communicationKey,
                getString(R.string.department_manager)
            )
        )
    }

    /**
     * Only the name is sent.
     */
    private fun saveDepartment() {
        // Dispatches Save with the field text only when every check in validateDepartment passes.
        if (validateDepartment()) {
            viewModel.dispatch(
                EditDepartmentActions.Save(
                    DepartmentName("${binding.departmentNameEt.text}")
                )
            )
        }
    }

    /**
     * The checks run in order and stop at the first failure. An empty name returns false with no
     * message, a non-Success state marks the name field as required, and a missing manager shows a
     * snackbar.
     */
    private fun validateDepartment(): Boolean {
        if ("${binding.departmentNameEt.text}".isEmpty()) {
            return false
        }
        val state = viewModel.currentState()
        if (state !is EditDepartmentState.Success) {
            binding.departmentNameEt.error = getString(R.string.required)
            return false
        }

        if (state.department?.manager == null) {
            showSnakeBar(R.string.select_manager_error_text)
            return false
        }

        // Reached only with a non-empty name, a Success state and a manager set.
        return true

    }

}
