/*
 * Shows the loading_dialog_fragment layout as a modal dialog.
 */
package com.ixvolin.taskedin.presentation.screens.commonDialogs

import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.ixvolin.taskedin.R

class LoadingDialogFragment: DialogFragment(R.layout.loading_dialog_fragment) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close it, so it stays until it is dismissed in
        // code.
        isCancelable = false
    }
}
