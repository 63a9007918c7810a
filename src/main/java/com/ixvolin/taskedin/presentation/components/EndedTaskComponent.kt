/*
 * Binds one ended task to a rounded card built from an inflated layout and turns taps on the card
 * into calls to a replaceable listener. The click stream is debounced and collected in a coroutine
 * scope that lives only while the view is attached to a window. setTask fills the owner avatar,
 * name, title, priority, progress, end date, repetition, rate and duration. Every optional row is
 * set both ways, visible or gone, so a reused card does not keep state from an earlier task.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.InboxEndedTaskItemLayoutBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.screens.inbox.TaskRepetition
import com.ixvolin.taskedin.presentation.screens.inbox.TaskUi
import com.ixvolin.taskedin.presentation.screens.inbox.PeriodTextRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class EndedTaskComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {

    private var viewScope: CoroutineScope? = null
    /**
     * Inflated with this as parent, so the layout's views become children of the card itself.
     */
    private val binding: InboxEndedTaskItemLayoutBinding =
        InboxEndedTaskItemLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        setAllCornersRadius(16.dp(context))
        setBackgroundColorRes(R.color.cards_background_color)
    }

    /**
     * Read when each debounced click is handled, so it can be replaced at any time without
     * re-collecting.
     */
    var listener: (() -> Unit)? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh scope is made on each attach because the previous one was cancelled on detach
        // and cannot be reused.
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // debounce emits a click only after 250 ms with no further click, so three taps 100 ms
        // apart invoke the listener once, 250 ms after the last tap.
        clicks().debounce(250).onEach { listener?.invoke() }
            .launchIn(viewScope!!)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the scope stops click collection; a later attach builds a new one.
        viewScope?.cancel()
    }

    fun setTask(endedTaskInbox: TaskUi.Valid.EndedTaskInbox) {
        // Setting even an empty listener makes the progress view clickable, so taps on it are
        // handled by that view.
        binding.progressView.setOnClickListener { }
        // owner profile pic
        binding.endedTaskOwnerProfilePicImgV.also { imageView ->
            imageView.context.imageLoader.enqueue(ImageRequest.Builder(imageView.context)
                .data("https://tasks-backend.example/" + endedTaskInbox.ownerAvatar?.value).target(
                    imageView
                ).apply {
                    placeholder(R.drawable.ic_default_user_icon)
                    error(R.drawable.ic_default_user_icon)
                    fallback(R.drawable.ic_default_user_icon)
                    // Placeholder shows while loading, error on failure, fallback for null data;
                    // the result is cropped to a circle.
                    transformations(CircleCropTransformation())
                }.build())
        }
        // owner name
        binding.endedTaskOwnerNameMatTv.text = endedTaskInbox.ownerName.value
        // task title
        binding.endedTaskTitleMatTv.text = endedTaskInbox.title.title
        // task priority icon
        binding.endedTaskPriorityView.setImageResource(endedTaskInbox.priorityIconRes)
        // task progress
        if (endedTaskInbox.taskProgressValue.progress > -1) {
            // A progress of -1 or lower hides the slider and its text; 0 and above shows both.
            binding.progressSlider.isVisible = true
            binding.progressTextTv.isVisible = true
            binding.progressSlider.value = endedTaskInbox.taskProgressValue.progress.toFloat()
            // The progress value fills the percent format string, for example 40 for forty
            // percent.
            binding.progressTextTv.text = this.binding.progressTextTv.resources.getString(
                R.string.inbox_tasks_complete_percent, endedTaskInbox.taskProgressValue.progress
            )
        } else {
            binding.progressSlider.isGone = true
            binding.progressTextTv.isGone = true
        }
        // task end date
        binding.endedTaskEndDateMatTv.text = endedTaskInbox.endDate.endDate
        // task repetition
        binding.endedTaskRepeatedPeriodMatTv.isVisible = true
        // The row was made visible just above so that only NOT_REPEATED hides it, even on a reused
        // card.
        when (endedTaskInbox.taskRepetition) {
            TaskRepetition.NOT_REPEATED -> {
                binding.endedTaskRepeatedPeriodMatTv.isGone = true
            }

            else -> {
                binding.endedTaskRepeatedPeriodMatTv.text = context.getString(endedTaskInbox.taskRepetition.res)
            }
        }
        // task rate
        if (endedTaskInbox.rate.rate > 0) {
            // Only a rate above zero is shown, formatted as a float; zero or less hides the row.
            binding.endedTaskRateMatTv.isVisible = true
            binding.endedTaskRateMatTv.text =
                getContext().getString(R.string.float_number, endedTaskInbox.rate.rate.toFloat())
        } else {
            binding.endedTaskRateMatTv.isGone = true
        }
        // task duration
        binding.endedTaskDurationMatTv.text = when (endedTaskInbox.taskDurationTxtRes) {
            // The duration both picks the plural form and fills the text, so 3 with DAYS gives the
            // "3 days" form.
            PeriodTextRes.DAYS, PeriodTextRes.HOURS -> {
                binding.endedTaskDurationMatTv.resources.getQuantityString(
                    endedTaskInbox.taskDurationTxtRes.res,
                    endedTaskInbox.taskDuration.duration,
                    endedTaskInbox.taskDuration.duration
                )
            }

            PeriodTextRes.LESS_THAN_HOUR -> {
                binding.endedTaskDurationMatTv.resources.getString(R.string.inbox_tasks_remaining_period_less_than_hour)
            }

            PeriodTextRes.Months, PeriodTextRes.Years -> {
                // When the flag is set, months and years get the more_than text and a space in
                // front of the plural string.
                if (endedTaskInbox.taskDurationMoreThan) {
                    binding.endedTaskDurationMatTv.resources.getString(R.string.more_than) + " " +
                            binding.endedTaskDurationMatTv.resources.getQuantityString(
                                endedTaskInbox.taskDurationTxtRes.res, endedTaskInbox.taskDuration.duration, endedTaskInbox.taskDuration.duration
                            )
                } else binding.endedTaskDurationMatTv.resources.getQuantityString(
                    endedTaskInbox.taskDurationTxtRes.res,
                    endedTaskInbox.taskDuration.duration,
                    endedTaskInbox.taskDuration.duration
                )
            }
        }

    }
}
