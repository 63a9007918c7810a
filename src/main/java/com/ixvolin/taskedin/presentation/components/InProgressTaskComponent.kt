/*
 * Renders one in-progress inbox task as a rounded card and passes debounced taps on the card to a
 * callback set by the caller. setTask binds a TaskUi.Valid.InProgressTaskInbox into the inflated
 * layout. It starts an async avatar load, fills the text fields, and shows or hides the progress,
 * approval and repetition views. Clicks are collected only while the view is attached, in a
 * coroutine scope that is built on each attach and cancelled on detach. setTask may be called
 * repeatedly, and it resets each visibility it touches, so a reused card shows only the latest
 * task.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.InboxInprogressTaskItemLayoutBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.screens.inbox.PeriodTextRes
import com.ixvolin.taskedin.presentation.screens.inbox.TaskRepetition
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class InProgressTaskComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): MaterialConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * The two-argument inflate adds the layout's views into this card, so the binding's views are
     * children of this component.
     */
    private val binding = InboxInprogressTaskItemLayoutBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Called once per debounced tap, and a null value means taps are ignored. It is read when each
     * click is emitted, so it can be set or replaced after attach.
     */
    var listener: (() -> Unit)? = null

    /**
     * Non-null only after the first attach, and cancelled but not cleared on detach.
     */
    private var viewScope: CoroutineScope? = null

    init {
        setAllCornersRadius(16.dp(context))
        setBackgroundColorRes(R.color.cards_background_color)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // SupervisorJob keeps one failing child from cancelling the scope. Main.immediate runs the
        // listener on the UI thread without an extra dispatch when the code is already there.
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // debounce(250L) emits a click only after 250 ms pass with no further clicks. For example,
        // three taps 100 ms apart fire the listener once, 250 ms after the last tap.
        clicks()
            .debounce(250L)
            .onEach {
                listener?.invoke()
            }
            .launchIn(viewScope!!)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the clicks collector, and the next attach builds a fresh scope, so
        // collectors do not stack across reattachments.
        viewScope?.cancel()
    }


    fun setTask(inProgressTaskInbox: TaskUi.Valid.InProgressTaskInbox){
        binding.root.apply {
            with(binding) {


                // The app-wide Coil loader runs the request asynchronously and places the
                // circle-cropped result into the avatar view. The default user icon shows while
                // loading and on error.
                val imageLoader = Coil.imageLoader(inProgressTaskOwnerProfilePicImgV.context)
                val imageRequest = ImageRequest.Builder(inProgressTaskOwnerProfilePicImgV.context)
                    .data("https://media.example/${inProgressTaskInbox.ownerAvatar}")
                    .target(inProgressTaskOwnerProfilePicImgV)
                    .placeholder(R.drawable.ic_default_user_icon)
                    .error(R.drawable.ic_default_user_icon)
                    .fallback(R.drawable.ic_default_user_icon)
                    .transformations(CircleCropTransformation())
                    .build()
                imageLoader.enqueue(imageRequest)

                inProgressTaskOwnerNameMatTv.text = inProgressTaskInbox.ownerName.value
                inProgressTaskTitleMatTv.text = inProgressTaskInbox.title.title

                binding.inProgressTaskPriorityImgV.setImageResource(inProgressTaskInbox.priorityIconRes)

                // The approval label is shown only for tasks not yet approved. Both branches set
                // visibility, so a reused card does not keep the previous state.
                if (inProgressTaskInbox.isApproved) inProgressTaskApprovingStateMatTv.visibility =
                    View.GONE
                else inProgressTaskApprovingStateMatTv.visibility = View.VISIBLE

                binding.progressView.setOnClickListener {

                }
                // A negative progress hides the slider and the percent text. For example, progress
                // 40 sets the slider to 40f and formats 40 into the percent string.
                val progress = inProgressTaskInbox.taskProgressValue.progress
                if (progress > -1) {
                    binding.progressSlider.visibility = View.VISIBLE
                    binding.progressTextTv.visibility = View.VISIBLE
                    binding.progressSlider.value = progress.toFloat()
                    binding.progressTextTv.text =
                        resources.getString(R.string.inbox_tasks_complete_percent, progress)
                } else {
                    binding.progressSlider.visibility = View.GONE
                    binding.progressTextTv.visibility = View.GONE
                }



                // Set visible first because only the NOT_REPEATED branch hides it, and every other
                // repetition just sets the text.
                inProgressTaskRepeatedPeriodMatTv.visibility = View.VISIBLE
                when (inProgressTaskInbox.taskRepetition) {
                    TaskRepetition.NOT_REPEATED ->
                        inProgressTaskRepeatedPeriodMatTv.visibility = View.GONE
                    else ->
                        inProgressTaskRepeatedPeriodMatTv.text =
                            resources.getString(inProgressTaskInbox.taskRepetition.res)
                }

                // LESS_THAN_HOUR uses a plain string. Other periods use a plural resource with
                // taskDuration.duration as both quantity and format argument, so a duration of 3
                // picks the plural form for 3 and formats 3. For Months and Years, the more_than
                // string is prefixed when remainingDaysMoreThan is true.
                inProgressTaskDurationMatTv.text  = when (inProgressTaskInbox.taskDurationTxtRes){
                    PeriodTextRes.LESS_THAN_HOUR ->  inProgressTaskDurationMatTv.resources.getString(inProgressTaskInbox.taskDurationTxtRes.res)
                    PeriodTextRes.Months, PeriodTextRes.Years -> {
                        if (inProgressTaskInbox.remainingDaysMoreThan) {
                            "${resources.getString(R.string.more_than)} ${resources.getQuantityString(inProgressTaskInbox.taskDurationTxtRes.res, inProgressTaskInbox.taskDuration.duration, inProgressTaskInbox.taskDuration.duration)}"
                        } else resources.getQuantityString(inProgressTaskInbox.taskDurationTxtRes.res, inProgressTaskInbox.taskDuration.duration, inProgressTaskInbox.taskDuration.duration)
                    }
                    else -> resources.getQuantityString(inProgressTaskInbox.taskDurationTxtRes.res, inProgressTaskInbox.taskDuration.duration, inProgressTaskInbox.taskDuration.duration)
                }

                // Same scheme for the remaining period, except that remainingPeriod.toInt()
                // chooses the plural form while the unconverted value is the format argument.
                inProgressTaskRemainingDurationMatTv.text = when (inProgressTaskInbox.remainingPeriodTxtRes){
                    PeriodTextRes.LESS_THAN_HOUR ->  inProgressTaskRemainingDurationMatTv.resources.getString(inProgressTaskInbox.remainingPeriodTxtRes.res)
                    PeriodTextRes.Months, PeriodTextRes.Years -> {
                        if (inProgressTaskInbox.remainingDaysMoreThan) {
                            "${resources.getString(R.string.more_than)} ${inProgressTaskRemainingDurationMatTv.resources.getQuantityString(inProgressTaskInbox.remainingPeriodTxtRes.res, inProgressTaskInbox.remainingPeriod.toInt(), inProgressTaskInbox.remainingPeriod)}"
                        } else resources.getQuantityString(inProgressTaskInbox.remainingPeriodTxtRes.res, inProgressTaskInbox.remainingPeriod.toInt(), inProgressTaskInbox.remainingPeriod)
                    }
                    else -> inProgressTaskRemainingDurationMatTv.resources.getQuantityString(inProgressTaskInbox.remainingPeriodTxtRes.res, inProgressTaskInbox.remainingPeriod.toInt(), inProgressTaskInbox.remainingPeriod)
                }
                // Text color, background and icon all come from resource ids in the task model.
                // The icon goes in the start slot, and the other three drawable slots are cleared.
                inProgressTaskRemainingDurationMatTv.setTextColor(ResourcesCompat.getColor(resources, inProgressTaskInbox.remainingDaysColorRes, null))
                inProgressTaskRemainingDurationMatTv.setBackgroundResource(inProgressTaskInbox.remainingDaysBGRes)
                inProgressTaskRemainingDurationMatTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    ResourcesCompat.getDrawable(
                        this@InProgressTaskComponent.context.resources,
                        inProgressTaskInbox.remainingTimeIconRes,
                        null
                    ), null, null, null
                )
            }
        }
    }
}
