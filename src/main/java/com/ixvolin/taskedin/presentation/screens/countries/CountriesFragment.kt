/*
 * Shows a searchable list of countries in a dialog with no title bar. Each edit to the search
 * field is written to the view model's filterKey, and the view model's filteredList is observed
 * and passed to the adapter. Tapping a country hands it to the view model together with the key
 * argument this dialog was opened with, then closes the dialog by navigating up.
 */
package com.ixvolin.taskedin.presentation.screens.countries

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.data.source.local.LanguageLocalDataSource
import com.ixvolin.taskedin.databinding.CountriesFragmentBinding
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.util.viewBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CountriesFragment : DialogFragment(R.layout.countries_fragment) {
    private val binding: CountriesFragmentBinding by viewBinding(CountriesFragmentBinding::bind)
    private val countriesViewModel: CountriesViewModel by viewModel()
    private val langLocalDataSource: LanguageLocalDataSource by inject()
    private val args: CountriesFragmentArgs by navArgs()
    /**
     * Read once when the fragment is constructed, so the adapter below gets it; a later language
     * change does not reach an existing instance.
     */
    private val currentLanguage: String = langLocalDataSource.selectedLanguage

    /**
     * Built with the fragment rather than its view, so the adapter is kept when the view is
     * recreated; args and the nav controller are only read when a country is tapped.
     */
    private val adapter = CountriesAdapter(
        { selectedCountry ->
            countriesViewModel.sendResult(args.key, selectedCountry)
            findNavController().navigateUp()
        },
        currentLanguage
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.countriesRv.adapter = adapter
        // If the fragment has no context, the corner radius is not set.
        context?.let { context ->
            binding.root.setAllCornersRadius(4.dp(context))
        }

        // Tied to viewLifecycleOwner so list updates stop once the view is destroyed.
        countriesViewModel.filteredList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        binding.searchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                countriesViewModel.filterKey.value = s.toString()
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Must happen before the dialog's content is set, which happens after onCreateDialog
        // returns.
        dialog.requestWindowFeature(STYLE_NO_TITLE)
        return dialog
    }
}
