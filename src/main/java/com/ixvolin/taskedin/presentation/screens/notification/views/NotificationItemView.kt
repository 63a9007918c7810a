/*
 * Draws one notification row for an Epoxy list and reports taps through listener. setNotification
 * sets the row's background and typefaces from its seen state, then fills the message, avatar,
 * optional task title and time. Tap collection lives only between attach and detach:
 * onAttachedToWindow builds a fresh scope that onDetachedFromWindow cancels. listener is read when
 * each debounced tap arrives, so it can be set or changed at any time.
 */
package com.ixvolin.taskedin.presentation.screens.notification.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.airbnb.epoxy.ModelProp
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.ViewNotificationItemBinding
import com.ixvolin.taskedin.domain.entities.NotificationState
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.screens.notification.entities.NotificationDataUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

/**
 * @see NotificationItemViewModel_ the model associated with this view.
 */
class NotificationItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {


  /**
   * Inflated directly into this layout, so the row's child views hang under this view itself.
   */
  private val binding: ViewNotificationItemBinding =
      ViewNotificationItemBinding.inflate(LayoutInflater.from(context), this)

  var listener: (() -> Unit)? = null
  private var viewScope: CoroutineScope? = null

  init {
    setBackgroundColorRes(R.color.white)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // A new scope is made on every attach because the previous one was cancelled on detach;
    // Main.immediate keeps listener calls on the main thread.
    viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // Only the last tap in a burst gets through: taps at 0 ms and 100 ms give one call at about
    // 350 ms. A pending tap is dropped if the view detaches first.
    clicks()
        .debounce(250L)
        .onEach {
          listener?.invoke()
        }
        .launchIn(viewScope as CoroutineScope)
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    viewScope?.cancel()
  }

  /**
   * Epoxy calls this on each bind, so it may run again on a recycled row showing a different
   * notification.
   */
  @ModelProp
  fun setNotification(notification: NotificationDataUi) {
    // Both branches set the background and both typefaces, so switching a recycled row between
    // these two states never leaves old styling behind.
    when {
      notification.state == NotificationState.NotSeen -> {
        setBackgroundColorRes(R.color.colorUnseenNotification)
        binding.notificationTitleTv.typeface = Typeface.DEFAULT_BOLD
        binding.notificationMessageTv.typeface = Typeface.DEFAULT_BOLD
      }
      notification.state == NotificationState.Seen -> {
        setBackgroundColorRes(R.color.white)
        binding.notificationTitleTv.typeface = Typeface.DEFAULT
        binding.notificationMessageTv.typeface = Typeface.DEFAULT
      }
    }
    binding.notificationMessageTv.text = notification.notificationMessage.message
    val senderPicIv = binding.notificationSenderPicIv
    // Loading is queued and runs asynchronously; the same default icon shows while loading, on
    // failure and when the URL is null.
    val loader = Coil.imageLoader(senderPicIv.context)
    val request = ImageRequest.Builder(senderPicIv.context)
        .data(notification.senderAvatar.imageUrl)
        .target(senderPicIv)
        .transformations(CircleCropTransformation())
        .placeholder(R.drawable.ic_default_user_icon)
        .error(R.drawable.ic_default_user_icon)
        .fallback(R.drawable.ic_default_user_icon)
        .build()
    loader.enqueue(request)
    // A null task title hides the title view, and orEmpty clears its text so no earlier title
    // remains.
    binding.notificationTitleTv.visibility = if (notification.taskTitle == null) View.GONE else View.VISIBLE
    binding.notificationTitleTv.text = notification.taskTitle?.title.orEmpty()
    binding.notificationTimeTv.apply {
      text = notification.dateTime.time
    }
  }
}
