/*
 * Shows a dialog for choosing English or Arabic, asks ChangeLanguageViewModel to apply the choice,
 * and draws whatever state the view model reports. On open it checks the radio button for the
 * current language and then observes stateLiveData. Loading hides the radio group behind a
 * progress view. Success sends the chosen language tag as a fragment result and closes the dialog.
 * Error restores the other radio button and shows a snackbar. The radio listener and showError
 * share requireChangeLanguage, so a revert made in code is not sent back to the view model.
 */
package com.ixvolin.taskedin.presentation.screens.changelanguage

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.ChangeLanguageDialogBinding
import com.ixvolin.taskedin.presentation.screens.home.Languages
import com.ixvolin.taskedin.util.viewBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel
import reactivecircus.flowbinding.android.widget.checkedChanges

class ChangeLanguageDialogFragment :
    DialogFragment(R.layout.change_language_dialog) {

    companion object {
        const val CHANGE_LANGUAGE_COMMUNICATION_KEY = "CHANGE_LANGUAGE_COMMUNICATION_KEY"
        const val CHANGE_LANGUAGE_BUNDLE_KEY = "CHANGE_LANGUAGE_BUNDLE_KEY"
    }

    private val viewModel: ChangeLanguageViewModel by viewModel()
    private val binding by viewBinding(ChangeLanguageDialogBinding::bind)
    /**
     * showError sets this to false just before it checks a radio button in code; the one checked
     * change that follows is ignored, and the listener sets the flag back to true.
     */
    private var requireChangeLanguage = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {


            // This runs before the radio listener is collected, and skipInitialValue drops the
            // checked id that is current when collection starts, so this preselection never calls
            // changeLanguage.
            when (viewModel.getCurrentLanguage()) {

                Languages.ENGLISH -> changeLanguageEnglishMRb.isChecked = true

                Languages.ARABIC -> changeLanguageArabicMRb.isChecked = true

                else -> {}
            }



            viewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is Success -> showSuccess(lang = state.lang)
                    is Error -> showError(msg = state.errorMessage, selectedLang = state.SelectedLang)
                    Loading -> showLoading()
                    Initial -> showInitial()
                }
            }

            // Any checked id other than the Arabic button maps to ENGLISH.
            languageRG.checkedChanges().skipInitialValue().map {
                when (it) {
                    R.id.changeLanguageArabicMRb -> Languages.ARABIC
                    else -> Languages.ENGLISH
                }
            }.onEach { language ->
                if (requireChangeLanguage) {
                    viewModel.changeLanguage(currentLang = language)
                } else {
                    requireChangeLanguage = true
                }

            }.launchIn(lifecycleScope)
        }


    }

    private fun ChangeLanguageDialogBinding.showInitial() {

        loadingChangeLang.visibility = View.GONE
        languageRG.visibility = View.VISIBLE
    }

    private fun ChangeLanguageDialogBinding.showSuccess(
        lang: Languages,
    ) {

        loadingChangeLang.visibility = View.GONE
        languageRG.visibility = View.VISIBLE
        when (lang) {
            Languages.ARABIC -> {
                // A listener registered under CHANGE_LANGUAGE_COMMUNICATION_KEY reads the tag from
                // CHANGE_LANGUAGE_BUNDLE_KEY, and navigateUp then closes the dialog.
                setFragmentResult(
                    CHANGE_LANGUAGE_COMMUNICATION_KEY,
                    bundleOf(CHANGE_LANGUAGE_BUNDLE_KEY to Languages.ARABIC.tag)
                )
                findNavController().navigateUp()
            }
            Languages.ENGLISH -> {
                setFragmentResult(
                    CHANGE_LANGUAGE_COMMUNICATION_KEY,
                    bundleOf(CHANGE_LANGUAGE_BUNDLE_KEY to Languages.ENGLISH.tag)
                )
                findNavController().navigateUp()
            }


        }


    }

    private fun ChangeLanguageDialogBinding.showError(msg: ErrorMessage?, selectedLang: Languages) {

        loadingChangeLang.visibility = View.GONE
        languageRG.visibility = View.VISIBLE
        requireChangeLanguage = false

        // Revert the radio selection to the other language without triggering a new change
        when (selectedLang) {
            Languages.ARABIC -> changeLanguageEnglishMRb.isChecked = true

            Languages.ENGLISH -> changeLanguageArabicMRb.isChecked = true

            else -> {}
        }

        when (msg) {
            is ErrorMessage.LocalMessage -> showSnakeBar(getString(msg.messageRes))
            is ErrorMessage.ServerMessage -> showSnakeBar(msg.message)
            // A null message falls back to the generic error_text string.
            null -> showSnakeBar(getString(R.string.error_text))
            else -> {}

        }
    }

    private fun ChangeLanguageDialogBinding.showLoading() {

        loadingChangeLang.visibility = View.VISIBLE
        languageRG.visibility = View.GONE
    }

    private fun showSnakeBar(text: String) {
        try {
            // The snackbar is attached to the parent fragment's view. If there is no parent
            // fragment or view, the exception is caught and nothing is shown.
            Snackbar.make(requireParentFragment().requireView(), text, Snackbar.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
        }

    }

    override fun onResume() {
        super.onResume()
        // Setting the window background to transparent leaves only the dialog layout's own drawing
        // visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }


}
