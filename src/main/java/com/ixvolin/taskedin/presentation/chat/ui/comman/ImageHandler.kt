package com.ixvolin.taskedin.presentation.chat.ui.comman

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixvolin.taskedin.R

/**
 * responsible for opening/closing the dialog for picking an image.
 */
object ImageHandler {

    /**
     * Creates a dialog box with two options for picking an image
     * @param context: Context
     * @param onCameraClicked: Function0<Unit>
     * @param onGalleryClicked: Function0<Unit>
     */
    fun createImagePickerDialog(
        context: Context,
        onCameraClicked: () -> Unit,
        onGalleryClicked: () -> Unit
    ) {
        // Inflate the layout
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_image_picker, null)

        // Build the dialog
        val dialogBuilder = MaterialAlertDialogBuilder(context)
        dialogBuilder.setView(dialogView)

        // Create the AlertDialog
        val alertDialog = dialogBuilder.create()

        // Set up click listeners for each option
        dialogView.findViewById<ImageView>(R.id.iv_camera).setOnClickListener {
            // Each option runs its callback first and then closes the dialog.
            onCameraClicked.invoke()
            alertDialog.dismiss()
        }
        dialogView.findViewById<ImageView>(R.id.iv_gallery).setOnClickListener {
            onGalleryClicked.invoke()
            alertDialog.dismiss()
        }

        // The labels repeat the icon actions, so tapping either view of an option does the same
        // thing.
        dialogView.findViewById<TextView>(R.id.tv_camera).setOnClickListener {
            onCameraClicked.invoke()
            alertDialog.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.tv_gallery).setOnClickListener {
            onGalleryClicked.invoke()
            alertDialog.dismiss()
        }
        // Cancel only closes the dialog and runs neither callback.
        dialogView.findViewById<MaterialButton>(R.id.btn_cancel).setOnClickListener {

            alertDialog.dismiss()
        }

        // Show the dialog
        alertDialog.show()
    }

}
