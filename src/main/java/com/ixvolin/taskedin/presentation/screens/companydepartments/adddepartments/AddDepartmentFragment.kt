/*
 * Creates a department: the user types a name, picks a manager through the shared employee picker,
 * and taps save, which dispatches a Save action to the view model. renderState receives each
 * AddDepartmentState, swaps the save icon for a shimmer loader while posting, loads the chosen
 * manager's avatar into the chip, and navigates up once posting succeeds. onEffect turns snackbar
 * effects into messages. Taps on save and on the manager chip arrive as debounced flows bound to
 * the view lifecycle, and the fragment checks the name and manager itself before anything is
 * dispatched.
 */
package com.ixvolin.taskedin.presentation.screens.companydepartments.adddepartments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import coil.Coil
import coil.request.ImageRequest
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
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.material.closeIconClicks

class AddDepartmentFragment :
    StateFragment<AddDepartmentState, AddDepartmentActions, CommonEffects>(R.layout.add_department_fragment) {

    private val binding by viewBinding(AddDepartmentFragmentBinding::bind)
    override val viewModel: AddDepartmentViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()
        binding.toolBarTitleTv.text = getString(R.string.add_department)
        binding.loadingWithShimmerView.setTextColor(R.color.white_color)
    }

    override fun renderState(state: AddDepartmentState) {
        renderPostDepartmentState(state.postDepartmentState)

        // With no selected manager the chip is not touched. A null avatar leaves the request
        // without data, so Coil shows the fallback icon; all three fallbacks use the default user
        // icon.
        state.selectedManager?.let { manager ->
            binding.departmentManagerChip.run {
                text = manager.name.value
                val loader = Coil.imageLoader(context)
                // Each target lambda writes chipIcon, so the chip shows the placeholder first and
                // then either the circle-cropped avatar or the default icon. A new request is
                // enqueued on every render that has a manager.
                val request = ImageRequest.Builder(context)
                    .data(manager.avatar?.value)
                    .target(
                        onStart = { placeholder -> chipIcon = placeholder },
                        onError = { error -> chipIcon = error },
                        onSuccess = { result -> chipIcon = result }
                    )
                    .transformations(CircleCropTransformation())
                    .placeholder(R.drawable.ic_default_user_icon)
                    .error(R.drawable.ic_default_user_icon)
                    .fallback(R.drawable.ic_default_user_icon)
                    .build()
                loader.enqueue(request)
            }
        }
    }

    override fun onEffect(effect: CommonEffects) {
        when (effect) {
            is CommonEffects.ShowSnakeBar -> showSnackBar(effect.text)
            CommonEffects.NavigateUp -> {
            }

            is CommonEffects.ShowSnakeBarEffect -> showSnackBar(getString(effect.textRes))
        }
    }

    /**
     * A null text falls back to the generic error string. requireView throws when the view is
     * gone, and that exception is caught and printed, so a late snackbar does not crash the
     * screen.
     */
    private fun showSnackBar(text: String? = null) {
        try {
            Snackbar.make(
                requireView(),
                text ?: getString(R.string.error_text),
                Snackbar.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Failed renders like Editing, so the save icon comes back and the user can retry. Only
     * Posting hides it.
     */
    private fun renderPostDepartmentState(postDepartmentState: PostDepartmentState) {
        when (postDepartmentState) {
            PostDepartmentState.Editing -> {
                binding.saveIv.visibility = View.VISIBLE
                binding.loadingWithShimmerView.visibility = View.GONE
            }

            PostDepartmentState.Posting -> {
                binding.saveIv.visibility = View.GONE
                binding.loadingWithShimmerView.visibility = View.VISIBLE
            }

            PostDepartmentState.Failed -> {
                binding.saveIv.visibility = View.VISIBLE
                binding.loadingWithShimmerView.visibility = View.GONE
            }

            is PostDepartmentState.Success -> {
                binding.saveIv.visibility = View.VISIBLE
                binding.loadingWithShimmerView.visibility = View.GONE
                findNavController().navigateUp()
            }
        }
    }

    private fun setupClickListeners() {
        binding.backIv.setOnClickListener { findNavController().navigateUp() }
        // debounce(150L) emits only after 150 ms without another tap, so a burst of taps triggers
        // one save. These flows are tied to the view's lifecycle and end when the view is
        // destroyed.
        binding.saveIv.clicks().debounce(150L)
            .onEach { saveDepartment() }.launchIn(viewLifecycleOwner.lifecycleScope)
        // Both the chip body and its close icon open the picker. The close icon does not clear the
        // current manager.
        binding.departmentManagerChip.clicks().debounce(150L)
            .onEach { navigateToSelectManager() }.launchIn(viewLifecycleOwner.lifecycleScope)
        binding.departmentManagerChip.closeIconClicks().debounce(150L)
            .onEach { navigateToSelectManager() }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The keyboard is hidden first. While a post is in flight the picker is not opened, so the
     * selection cannot change during the save.
     */
    private fun navigateToSelectManager() {
        binding.departmentNameEt.hideSoftInput()
        val currentState = viewModel.currentState()
        if (currentState?.postDepartmentState is PostDepartmentState.Posting) return

        // The current manager's id is passed as a one-element array so the picker can preselect
        // it. For example, an id value of 42 becomes intArrayOf(42), and no manager gives an empty
        // array. The view model's communicationKey is sent with the request.
        findNavController().safeNavigate(
            MainNavigationDirections.actionGlobalSelectEmployeesFragment(
                currentState?.selectedManager?.let { intArrayOf(it.id.value.toInt()) } ?: intArrayOf(),
                SelectEmployeesConfigurations.SINGLE_SELECTION,
                viewModel.communicationKey,
                getString(R.string.department_manager)
            )
        )
    }

    /**
     * The department name is taken from the raw field text without trimming. It is dispatched only
     * after validation passes.
     */
    private fun saveDepartment() {
        binding.saveIv.hideSoftInput()
        if (!validateDepartment()) return
        viewModel.dispatch(
            AddDepartmentActions.Save(
                departmentName = DepartmentName(
                    binding.departmentNameEt.text.toString()
                )
            )
        )
    }

    /**
     * The name is checked before the manager. An empty name sets the field error and skips the
     * manager check. A name of only spaces passes, because isNotEmpty does not trim.
     */
    private fun validateDepartment(): Boolean {
        if (binding.departmentNameEt.text.toString().isNotEmpty()) {
            if (viewModel.currentState()?.selectedManager == null) {
                showSnackBar(getString(R.string.select_manager_error_text))
                return false
            }
        } else {
            binding.departmentNameEt.error = getString(R.string.required)
            return false
        }
        return true
    }
}
