/*
 * Shows an about page supplied by AboutViewModel. The fragment observes the view model's state
 * and, for each state, calls setViability on the progress bar, the WebView and the error view,
 * passing true to one of them and false to the other two. On success, the HTML has its "~" markers
 * replaced and is base64-encoded before the WebView loads it. Taps on the retry and back buttons
 * are click flows debounced by 250 ms and launched in the view's lifecycle scope, so they end when
 * the view is destroyed.
 */
package com.ixvolin.taskedin.presentation.screens.about

import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.AboutAppFragmentBinding
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.view.clicks

class AboutAppFragment : Fragment(R.layout.about_app_fragment) {

    private val binding: AboutAppFragmentBinding by viewBinding(AboutAppFragmentBinding::bind)
    private val aboutViewModel: AboutViewModel by viewModel()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner rather than the fragment ties updates to the current
        // view, so a recreated view does not stack observers.
        aboutViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                Loading -> showLoading()
                Error -> showError()
                is Success -> showSuccess(state.data.text)
            }
        }

        // Debounce waits for 250 ms of quiet, so taps at 0, 100 and 200 ms trigger one fetch at
        // about 450 ms.
        binding.tryAgainMBtn.clicks()
            .debounce(250)
            .onEach { aboutViewModel.fetchAboutData() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.backIv.clicks()
            .debounce(250)
            .onEach { findNavController().navigateUp() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun showSuccess(data: String) {
        binding.aboutLoadingPb.setViability(false)
        binding.aboutWebV.setViability(true)
        binding.errorView.setViability(false)

        // Relative links start with "~"; point them at the site root
        val html = data.replace("~",
            "https://portal.example").toByteArray()
        // Base64 encoding keeps characters such as '#' and '%' in the HTML from being misread by
        // loadData. toByteArray uses UTF-8, which matches the charset declared below.
        val base64 = Base64.encodeToString(html, Base64.DEFAULT)
        binding.aboutWebV.loadData(base64, "text/html; charset=UTF-8", "base64")
    }

    private fun showLoading() {
        binding.aboutLoadingPb.setViability(true)
        binding.aboutWebV.setViability(false)
        binding.errorView.setViability(false)
    }

    private fun showError() {
        binding.aboutLoadingPb.setViability(false)
        binding.aboutWebV.setViability(false)
        binding.errorView.setViability(true)
    }

}
