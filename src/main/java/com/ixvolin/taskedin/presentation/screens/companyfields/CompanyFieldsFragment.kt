/*
 * Shows a bottom-sheet picker of company categories and links its views to a view model through
 * actions, rendered states and one-shot effects. When the view is created it dispatches a fetch
 * carrying the pre-selected ids from the navigation arguments, converted from Int to Long. After
 * that, each state shows exactly one of three views: progress, error or the list. Taps on
 * categories, save and try-again become actions sent to the view model. The view model answers
 * with effects that either close the sheet by navigating up or show a toast.
 */
package com.ixvolin.taskedin.presentation.screens.companyfields

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.databinding.CompanyFieldsFragmentBinding
import com.ixvolin.taskedin.presentation.flowredux.StateBottomSheetDialogFragment
import com.ixvolin.taskedin.util.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CompanyFieldsFragment :
    StateBottomSheetDialogFragment<CompanyFieldsState, CompanyFieldsActions, CompanyFieldsEffect>(R.layout.company_fields_fragment) {

    private val langLocalDataSource by inject<LanguageLocalDataSource>()
    /**
     * Read once, while the fragment is built, which resolves the injected data source at that
     * point; the adapter gets this value and does not see later language changes.
     */
    private val currentLanguage = langLocalDataSource.selectedLanguage
    override val viewModel by viewModel<CompanyFieldsViewModel>()
    private val binding by viewBinding(CompanyFieldsFragmentBinding::bind)
    private val navArgs by navArgs<CompanyFieldsFragmentArgs>()
    /**
     * Lazy, so the adapter is built on first use in onViewCreated; each category tap is passed to
     * it as a callback that dispatches CategoryClicked.
     */
    private val adapter by lazy {
        CompanyFieldsAdapter(
            ::onCategoryClicked,
            currentLanguage
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation arguments hold an IntArray, while the action takes Long ids, so [3, 7] is
        // sent as [3L, 7L].
        viewModel.dispatch(CompanyFieldsActions.FetchWithPreSelected(navArgs.preSelectedFields.map {
            it.toLong()
        }))

        with(binding) {

            companyFieldsRv.adapter = adapter

            cancelBtn.setOnClickListener {
                findNavController().navigateUp()
            }

            saveSelectedFieldsBtn.setOnClickListener {
                // Only the navigation key is sent here; the selection itself is whatever the view
                // model has gathered from CategoryClicked actions.
                viewModel.dispatch(CompanyFieldsActions.SaveSelectedCategories(navArgs.key))
            }

            tryAgainMBtn.setOnClickListener {
                // Repeats the first fetch with the same converted ids, so a retry keeps the
                // original pre-selection.
                viewModel.dispatch(CompanyFieldsActions.TryAgain(navArgs.preSelectedFields.map {
                    it.toLong()
                }))
            }

        }
    }

    override fun renderState(state: CompanyFieldsState) {
        when (state) {
            // While in error, save and cancel are hidden, so only the error view stays on screen.
            CompanyFieldsState.Error -> {
                binding.saveSelectedFieldsBtn.visibility = View.GONE
                binding.cancelBtn.visibility = View.GONE

                binding.errorView.visibility = View.VISIBLE
                binding.loadingPb.visibility = View.GONE
                binding.companyFieldsRv.visibility = View.GONE
            }
            CompanyFieldsState.Loading -> {
                binding.saveSelectedFieldsBtn.visibility = View.GONE
                binding.cancelBtn.visibility = View.GONE

                binding.loadingPb.visibility = View.VISIBLE
                binding.errorView.visibility = View.GONE
                binding.companyFieldsRv.visibility = View.GONE
            }
            is CompanyFieldsState.CompanyFieldsData -> {
                binding.saveSelectedFieldsBtn.visibility = View.VISIBLE
                binding.companyFieldsRv.visibility = View.VISIBLE
                binding.cancelBtn.visibility = View.VISIBLE

                binding.loadingPb.visibility = View.GONE
                binding.errorView.visibility = View.GONE

                // The list is only handed to the adapter in the data state; loading and error keep
                // whatever list it held before.
                adapter.submitList(state.fieldsList)
            }
        }
    }

    override fun onEffect(effect: CompanyFieldsEffect) {
        when (effect) {
            is CompanyFieldsEffect.Dismiss -> {
                findNavController().navigateUp()
            }
            is CompanyFieldsEffect.ShowToast -> {
                // The effect carries a string resource id, which is resolved against the
                // fragment's context when the toast is shown.
                Toast.makeText(requireContext(), getString(effect.textRes), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun onCategoryClicked(category: CompanyCategoryUi) =
        viewModel.dispatch(CompanyFieldsActions.CategoryClicked(category))

}
