/*
 * Shows a dialog for picking the user's status, backed by a view model built from the navigation
 * arguments stateId and customStateMessage. renderState switches between loading, error and
 * success layouts. On success it rebuilds the list with one row per status, and the custom state
 * gets a row that also edits a message. Row clicks, message edits and the retry and update buttons
 * all become dispatched actions. Update is dispatched only after the view model's current state
 * passes local validation, and a Dismiss effect or the cancel button closes the dialog by
 * navigating up.
 */
package com.ixvolin.taskedin.presentation.screens.userstatus

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.DialogStatusLayoutBinding
import com.ixvolin.taskedin.domain.entities.CUSTOM_STATE_ID
import com.ixvolin.taskedin.presentation.flowredux.StateDialogFragment
import com.ixvolin.taskedin.util.viewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UserStatusDialogFragment :
    StateDialogFragment<UserStatusState, UserStatusActions, UserStateEffects>(R.layout.dialog_status_layout) {

    private val binding: DialogStatusLayoutBinding by viewBinding(DialogStatusLayoutBinding::bind)
    /**
     * The lazy delegate reads args only on first access, so declaring args below it works; stateId
     * and customStateMessage are passed in that order as Koin parameters.
     */
    override val viewModel: UserStatusViewModel by viewModel {
        parametersOf(
            args.stateId,
            args.customStateMessage
        )
    }

    private val args: UserStatusDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cancelMb.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.tryAgainMBtn.setOnClickListener {
            viewModel.dispatch(UserStatusActions.Retry)
        }

        // Validation reads the view model's state directly, so an invalid selection never reaches
        // SaveState.
        binding.updateMb.setOnClickListener {
            if (validateSelectedState()) {
                viewModel.dispatch(UserStatusActions.SaveState)
            }

        }

    }

    override fun renderState(state: UserStatusState) {
        when (state) {
            UserStatusState.Loading -> onLoadingState()
            UserStatusState.Error -> onErrorState()
            is UserStatusState.Success -> onSuccessState(state)
        }

    }

    private fun onSuccessState(state: UserStatusState.Success) {
        binding.loadingGroup.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.updateStateDataGroup.visibility = View.VISIBLE
        // The whole model list is rebuilt on every success render; using stateID as each row's id
        // lets rows be matched across rebuilds.
        binding.rvUserStatus.withModels {
            state.statusList.forEach { ui ->
                // State id 2 is the custom state, which also takes a free-text message
                if (ui.stateID == CUSTOM_STATE_ID) {
                    add(UserCustomStateViewModel_().apply {
                        id(ui.stateID)
                        state(ui)
                        // Each listener captures this render's ui object, so a later click sends
                        // the status as it was when the list was built.
                        selectStateListener {
                            viewModel.dispatch(UserStatusActions.SelectState(ui))
                        }
                        stateMessageListener {
                            viewModel.dispatch(UserStatusActions.UpdateCustomStateMessage(it))
                        }
                    })
                } else {
                    add(UserStateViewModel_().apply {
                        id(ui.stateID)
                        state(ui)
                        selectStateListener {
                            viewModel.dispatch(UserStatusActions.SelectState(ui))
                        }
                    })
                }
            }

        }
    }

    private fun onErrorState() {
        binding.loadingGroup.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.updateStateDataGroup.visibility = View.GONE
    }

    private fun onLoadingState() {
        binding.loadingGroup.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.updateStateDataGroup.visibility = View.GONE
    }

    /**
     * Returns false silently outside Success and shows a snackbar when nothing is selected; only
     * the custom state needs further checks, so any other selected state passes at once.
     */
    private fun validateSelectedState(): Boolean {
        val state = viewModel.currentState()

        if (state !is UserStatusState.Success) return false

        if (state.selectedState == null) {
            showSnakeBar(R.string.update_user_state_validation_error_text)
            return false
        }

        return if (state.selectedState.stateID == CUSTOM_STATE_ID) {
            validateCustomState(state.selectedState)
        } else
            true

    }

    private fun validateCustomState(selectedState: UserStateUi): Boolean {
        // A null message fails without a snackbar, while a blank one such as three spaces trims to
        // empty and shows the validation text.
        if (selectedState.stateMessage == null) return false

        if (selectedState.stateMessage!!.trim().isEmpty()) {
            showSnakeBar(R.string.custom_state_validation_error_text)
            return false
        }

        return true
    }

    private fun showSnakeBar(textRes: Int) {
        Snackbar.make(requireView(), textRes, Snackbar.LENGTH_SHORT).show()
    }

    override fun onEffect(effect: UserStateEffects) {
        // Dismiss closes the dialog the same way as the cancel button.
        when (effect) {
            UserStateEffects.Dismiss -> {
                findNavController().navigateUp()
            }
        }
    }
}
