/*
 * Builds and shows a two-button dialog from an inflated layout, running the matching callback and
 * then dismissing it.
 */
package com.ixvolin.taskedin.util

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.app.AlertDialog
import com.ixvolin.taskedin.databinding.DialogCommonLayoutBinding

/** The app's confirmation dialog: a message with a positive and a negative button, each closing it. */
object Dialog {
    fun confirmationDialog(
        context: Context,
        message: String,
        positiveText: String,
        negativeText: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
    ) {
        val binding = DialogCommonLayoutBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        // A transparent window background leaves only the inflated layout drawn, without the
        // default dialog background.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setGravity(Gravity.CENTER_HORIZONTAL)
        binding.messageTv.text = message
        binding.okBtn.text = positiveText
        binding.cancelBtn.text = negativeText
        // The callback runs before dismiss, while the dialog is still showing. Closing the dialog
        // by back or an outside tap calls neither callback.
        binding.okBtn.setOnClickListener {
            positiveAction()
            dialog.dismiss()
        }
        binding.cancelBtn.setOnClickListener {
            negativeAction()
            dialog.dismiss()
        }
        dialog.show()
    }
}
