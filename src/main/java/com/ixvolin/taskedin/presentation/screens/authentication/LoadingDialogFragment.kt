/*
 * A progress dialog that the user cannot close. Setting isCancelable to false stops back presses
 * and outside taps from dismissing it.
 */
package com.ixvolin.taskedin.presentation.screens.authentication

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ixvolin.taskedin.R

class LoadingDialogFragment : DialogFragment(R.layout.loading_dialog_fragment) {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    isCancelable = false
  }
}
