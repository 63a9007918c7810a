/*
 * Shows the terms screen by observing the view model's state and showing exactly one of three
 * views: a loading indicator, a web view holding the HTML, or an error view. It also wires a retry
 * button to refetch and a back button to navigate up.
 */
package com.ixvolin.taskedin.presentation.screens.terms

import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.AppTermsFragmentBinding
import com.ixvolin.taskedin.domain.entities.TermsHtml
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.util.viewBinding
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.getViewModel
import reactivecircus.flowbinding.android.view.clicks

class AppTermsFragment : Fragment(R.layout.app_terms_fragment) {
    private val binding by viewBinding(AppTermsFragmentBinding::bind)
    /**
     * Created on first access in onViewCreated; the NONE mode skips locking because only the main
     * thread reads it.
     */
    private val viewModel: TermsViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<TermsViewModel>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData replays its latest state to a new observer, so a recreated view redraws at
        // once, and viewLifecycleOwner stops updates when the view is destroyed.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                Loading -> showLoading()
                Error -> showError()
                is Success -> showSuccess(state.data)
            }
        }
        // debounce(250) forwards a click only after 250 ms with no further click, so a burst of
        // taps triggers a single fetch 250 ms after the last tap.
        binding.tryAgainMBtn.clicks().debounce(250).onEach {
            viewModel.fetchTerms()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.backIv.clicks().debounce(250).onEach { findNavController().navigateUp() }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showSuccess(data: TermsHtml) {
        binding.termsLoadingPb.setViability(false)
        binding.termsWebV.setViability(true)
        binding.errorView.setViability(false)
        // Relative "~" links in the terms HTML point to the server host
        val html = data.text.replace("~", "https://host.example")
        // toByteArray encodes as UTF-8, matching the charset passed to loadData, and base64 keeps
        // characters such as # and % in the HTML from being read as URL syntax.
        val encodedHtml = Base64.encodeToString(html.toByteArray(), Base64.DEFAULT)
        binding.termsWebV.loadData(encodedHtml, "text/html; charset=UTF-8", "base64");
    }

    private fun showLoading() {
        binding.termsLoadingPb.setViability(true)
        binding.termsWebV.setViability(false)
        binding.errorView.setViability(false)
    }

    private fun showError() {
        binding.termsLoadingPb.setViability(false)
        binding.termsWebV.setViability(false)
        binding.errorView.setViability(true)
    }
}
