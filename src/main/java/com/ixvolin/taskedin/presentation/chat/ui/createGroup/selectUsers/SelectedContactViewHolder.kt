/*
 * Binds a selected user to a chip that shows their name and a circle-cropped avatar loaded with
 * Coil. A click on the chip or on its close icon reports the user's index in the full users list
 * through the callback. Each bind cancels the holder's previous image request before it starts a
 * new one.
 */
package com.ixvolin.taskedin.presentation.chat.ui.createGroup.selectUsers

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import coil.transform.CircleCropTransformation
import com.google.android.material.chip.Chip
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.createGroup.entities.TaskedInUserUi

class SelectedContactViewHolder(
  itemView: View,
  val onSelectedUserClicked: (position: Int) -> Unit
) : RecyclerView.ViewHolder(itemView) {

  /**
   * Holds the avatar request currently loading into this holder's chip, so a rebind can cancel it.
   */
  private var avatarRequest: Disposable? = null

  fun bind(user: TaskedInUserUi) {
    itemView.setOnClickListener {
      // Reports the index in the full users list, not this holder's adapter position.
      onSelectedUserClicked(user.positionInUsersList)
    }

    itemView.findViewById<Chip>(R.id.selectedUserChip).setOnCloseIconClickListener {
      onSelectedUserClicked(user.positionInUsersList)
    }
    itemView.findViewById<Chip>(R.id.selectedUserChip).text = user.userName
    itemView.findViewById<Chip>(R.id.selectedUserChip).layoutDirection = View.LAYOUT_DIRECTION_LOCALE
    itemView.findViewById<Chip>(R.id.selectedUserChip).apply {
      // Disposing first stops a slow request for a previously bound user from setting its avatar
      // on this recycled chip.
      avatarRequest?.dispose()
      avatarRequest = Coil.imageLoader(context).enqueue(ImageRequest.Builder(context)
        .data(user.userAvatar)
        // Loaded avatar is shown as the chip icon
        .target(object : Target {
          override fun onStart(placeholder: Drawable?) {
            chipIcon = placeholder
          }

          override fun onError(error: Drawable?) {
            chipIcon = error
          }

          override fun onSuccess(result: Drawable) {
            chipIcon = result
          }
        })
        .transformations(CircleCropTransformation())
        .placeholder(R.drawable.ic_default_user_icon)
        .error(R.drawable.ic_default_user_icon)
        .fallback(R.drawable.ic_default_user_icon)
        .build())
    }
  }
}
