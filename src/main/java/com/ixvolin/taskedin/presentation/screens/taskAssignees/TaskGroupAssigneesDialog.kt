/*
 * Builds two centred AlertDialogs from view-binding layouts: one shows who rejected a task, when
 * and why, with a round avatar, and the other shows sent, delivered and read dates. Both return
 * the dialog without showing it, so the caller must call show().
 */
package com.ixvolin.taskedin.presentation.screens.taskAssignees

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import coil.load
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.DeliveryHistoryDialogBinding
import com.ixvolin.taskedin.databinding.TaskRejectionReasonDialogBinding

fun createRejectionReasonDialog(
    context: Context,
    avatar: String,
    name: String,
    message: String,
    date : String
): AlertDialog {
    val binding = TaskRejectionReasonDialogBinding.inflate(LayoutInflater.from(context))
    val builder = AlertDialog.Builder(context)
    builder.setView(binding.root)
    binding.apply {
        managerNameTv.text = name
        dateTv.text = date
        rejectionReasonTv.text = message
        // The avatar path is appended to a fixed host prefix. The default user icon is shown while
        // loading or on failure, and the image is cropped to a circle.
        managerAvatarIv.load("https://files.example$avatar") {
            error(R.drawable.ic_default_user_icon)
            placeholder(R.drawable.ic_default_user_icon)
            fallback(R.drawable.ic_default_user_icon)
            transformations(CircleCropTransformation())
        }
    }
    // The dialog must exist before the OK listener is set, because the click handler dismisses it.
    val dialog = builder.create()
    binding.okBtn.setOnClickListener { dialog.dismiss() }
    // A transparent window background lets the inflated layout's own background set the visible
    // shape.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setGravity(Gravity.CENTER_HORIZONTAL)
    return dialog
}

fun createDeliveryHistoryDialog(
    context: Context,
    sentDate: String,
    deliveredDate: String?,
    readDate: String?
): AlertDialog {
    val binding = DeliveryHistoryDialogBinding.inflate(LayoutInflater.from(context))
    val builder = AlertDialog.Builder(context)
    builder.setView(binding.root)
    binding.apply {
        // Null delivered or read dates leave those views empty, and no button is wired to dismiss
        // this dialog.
        readStateDateTv.text = readDate
        sentStateDateTv.text = sentDate
        deliveredStateDateTv.text = deliveredDate
    }
    val dialog = builder.create()
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.setGravity(Gravity.CENTER_HORIZONTAL)
    return dialog
}
