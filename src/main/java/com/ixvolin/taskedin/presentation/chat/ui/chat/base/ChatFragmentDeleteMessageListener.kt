/*
 * A dialog button listener that just dismisses the dialog, whichever button index was pressed.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.content.DialogInterface

internal object ChatFragmentDeleteMessageListener : DialogInterface.OnClickListener {
  public override fun onClick(di: DialogInterface, i: Int) {
    di.dismiss()
  }
}
