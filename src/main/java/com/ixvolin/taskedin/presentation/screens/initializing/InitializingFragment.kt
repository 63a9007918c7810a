/*
 * Shows the startup screen according to view-model state. It either shows loading views or an
 * error view, and on success it opens the home activity and closes its own. A debounced try-again
 * button asks for a retry only while the state is an error. Both the observer and the click
 * collection are tied to the view lifecycle.
 */
package com.ixvolin.taskedin.presentation.screens.initializing

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.InitializingFragmentBinding
import com.ixvolin.taskedin.presentation.screens.home.HomeActivity
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.view.clicks

class InitializingFragment : Fragment(R.layout.initializing_fragment) {
    private val viewModel by viewModel<InitializingViewModel>()
    private val binding by viewBinding(InitializingFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears the notification posted under id 2001 whenever the view is created.
        NotificationManagerCompat.from(requireContext()).cancel(2001)
        viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                InitializingState.Loading -> {
                    binding.loadingLav.visibility = View.VISIBLE
                    binding.loadingTv.visibility = View.VISIBLE
                    binding.loadingPb.visibility = View.VISIBLE
                    binding.errorView.visibility = View.GONE
                }
                is InitializingState.Error -> {
                    binding.loadingLav.visibility = View.GONE
                    binding.loadingTv.visibility = View.GONE
                    binding.loadingPb.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                }
                InitializingState.Success -> {
                    onSuccess()
                }
            }
        }

        binding.tryAgainMBtn
            .clicks()
            .debounce(250L)
            .onEach {
                val currentState = viewModel.currentState()
                if (currentState != null) {
                    if (currentState is InitializingState.Error) {
                        // Passes the current Error itself, so the view model receives its flags.
                        viewModel.retry(currentState)
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onSuccess() {
        startActivity(Intent(requireActivity(), HomeActivity::class.java))
        // Finishing the host activity removes it from the back stack, so Back from home does not
        // return here.
        requireActivity().finish()
    }


}
