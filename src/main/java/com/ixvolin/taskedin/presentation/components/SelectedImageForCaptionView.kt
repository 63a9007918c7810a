/*
 * Shows a thumbnail for one selected attachment and passes taps on the whole view to a listener.
 * setImage chooses the image source from the attachment type and loads it with Coil,
 * asynchronously, into the same image view. It draws an outline only when the attachment is the
 * current one. Click collection runs in a coroutine scope that is created on each attach and
 * cancelled on detach, so taps reach the listener only while the view is in a window.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.imageview.ShapeableImageView
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.presentation.chat.ui.addCaption.SelectedAttachments
import com.ixvolin.taskedin.presentation.chat.ui.attachFiles.MediaMessageWithCaptionTypes
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class SelectedImageForCaptionView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

  /**
   * Null until the first attach; a new scope replaces it on every attach because a cancelled scope
   * cannot start new work.
   */
  private var viewScope: CoroutineScope? = null

  init {
    LayoutInflater.from(context).inflate(R.layout.view_selected_image_for_caption, this, true)
  }

  var selectImageListener: (() -> Unit)? = null

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    // debounce(50) emits a click only after 50 ms with no further click, so a burst of taps calls
    // the listener once; the listener is read at emission time, so it may be assigned after
    // attach.
    clicks().debounce(50)
      .onEach { selectImageListener?.invoke() }
      .launchIn(viewScope!!)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    viewScope?.cancel()
  }

  fun setImage(selectedAttachments: SelectedAttachments) {
    // Image loads its uri and Video its placeholder, while Document and Audio show fixed
    // drawables; each request is enqueued and completes later.
    when (val mediaMessageWithCaptionTypes = selectedAttachments.mediaMessageWithCaptionTypes) {
      is MediaMessageWithCaptionTypes.Image -> {
        val imageView: ShapeableImageView = findViewById(R.id.image)
        Coil.imageLoader(imageView.context).enqueue(
          ImageRequest.Builder(imageView.context)
            .data(mediaMessageWithCaptionTypes.uri)
            .target(imageView)
            .build()
        )
      }

      is MediaMessageWithCaptionTypes.Video -> {
        val imageView: ShapeableImageView = findViewById(R.id.image)
        Coil.imageLoader(imageView.context).enqueue(
          ImageRequest.Builder(imageView.context)
            .data(mediaMessageWithCaptionTypes.placeholder)
            .target(imageView)
            .build()
        )
      }

      is MediaMessageWithCaptionTypes.Document -> {
        val imageView: ShapeableImageView = findViewById(R.id.image)
        Coil.imageLoader(imageView.context).enqueue(
          ImageRequest.Builder(imageView.context)
            .data(R.drawable.attachment_placeholder)
            .target(imageView)
            .build()
        )
      }

      is MediaMessageWithCaptionTypes.Audio -> {
        val imageView: ShapeableImageView = findViewById(R.id.image)
        Coil.imageLoader(imageView.context).enqueue(
          ImageRequest.Builder(imageView.context)
            .data(R.drawable.audio_placeholder)
            .target(imageView)
            .build()
        )
      }
    }

    val imageView: ShapeableImageView = findViewById(R.id.image)

    // Set at once, apart from the pending image load: light gray marks the current attachment, and
    // transparent hides the stroke for any other.
    imageView.strokeColor = if (selectedAttachments.isCurrentAttachment) {
      ColorStateList.valueOf(imageView.context.getColor(R.color.light_gray))
    } else {
      ColorStateList.valueOf(imageView.context.getColor(R.color.transparant))
    }
  } // end of setImage
}
