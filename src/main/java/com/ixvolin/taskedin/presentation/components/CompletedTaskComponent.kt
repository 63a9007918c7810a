/*
 * Renders one completed inbox task as a rounded card and reports taps on it. setTask copies a
 * TaskUi.Valid.CompletedTaskInbox into the inflated layout: it starts an asynchronous avatar load,
 * fills the texts, and shows or hides the rate, end-date and repetition fields. Tap handling
 * follows window attachment: a scope is created on attach, collects debounced clicks and calls
 * listener, and is cancelled on detach.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.InboxCompletedTaskItemLayoutBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.chat.ui.comman.setViability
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

class CompletedTaskComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Null until the first attach, then replaced with a new scope on every attach and cancelled on
     * every detach, so clicks are collected only while the view is in a window.
     */
    private var viewScope: CoroutineScope? = null

    private val binding = InboxCompletedTaskItemLayoutBinding
        .inflate(LayoutInflater.from(context), this)

    /**
     * Read when each debounced click arrives, so assigning or clearing it later takes effect
     * without reattaching; while it is null, clicks do nothing.
     */
    var listener: (() -> Unit)? = null


    init {
        setAllCornersRadius(16.dp(context))
        setBackgroundColorRes(R.color.cards_background_color)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // SupervisorJob keeps one failed child from cancelling the whole scope, and Main.immediate
        // runs the listener on the main thread without redispatching when already there.
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // Debounced so rapid taps trigger the listener only once
        clicks()
            .debounce(250L)
            .onEach {
                listener?.invoke()
            }
            .launchIn(viewScope!!)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the click collection; the next attach builds a fresh scope, since coroutines
        // launched in a cancelled scope are cancelled at once.
        viewScope?.cancel()
    }

    fun setTask(completedTaskInbox: TaskUi.Valid.CompletedTaskInbox) {
        val profilePicImgV = binding.completedTaskOwnerProfilePicImgV
        // The request is enqueued and returns at once; the circle-cropped avatar reaches the image
        // view when loading finishes, with the default user icon shown while loading and on error.
        val imageLoader: ImageLoader = Coil.imageLoader(profilePicImgV.context)
        val request = ImageRequest.Builder(profilePicImgV.context)
            .data("https://taskhost.example/${completedTaskInbox.ownerAvatar}")
            .target(profilePicImgV)
            .placeholder(R.drawable.ic_default_user_icon)
            .error(R.drawable.ic_default_user_icon)
            .fallback(R.drawable.ic_default_user_icon)
            .transformations(CircleCropTransformation())
            .build()
        imageLoader.enqueue(request)
        binding.completedTaskOwnerNameMatTv.text = completedTaskInbox.ownerName.value
        binding.completedTaskTitleMatTv.text = completedTaskInbox.title.title
        binding.completedTaskPriorityView.setImageResource(completedTaskInbox.priorityIconRes)

        binding.completedTaskEndDateMatTv.setViability(completedTaskInbox.exceededEndDate)

        // A rate of 0 still shows, formatted through float_number as a Float, while any negative
        // value such as -1 hides the field.
        if (completedTaskInbox.rate.rate >= 0) {
            binding.completedTaskRateMatTv.visibility = View.VISIBLE
            binding.completedTaskRateMatTv.text = context.getString(
                R.string.float_number, completedTaskInbox.rate.rate.toFloat()
            )
        } else {
            binding.completedTaskRateMatTv.visibility = View.GONE
        }

        // Reset to visible first so that a view hidden by an earlier setTask call shows again;
        // NOT_REPEATED then hides it, and any other repetition takes its text from the enum's
        // string resource.
        binding.completedTaskRepeatedPeriodMatTv.visibility = View.VISIBLE
        when (completedTaskInbox.taskRepetition) {
            TaskRepetition.NOT_REPEATED -> binding.completedTaskRepeatedPeriodMatTv.visibility = View.GONE
            else -> {
                binding.completedTaskRepeatedPeriodMatTv.text = context
                    .getString(completedTaskInbox.taskRepetition.res)
            }
        }

        // LESS_THAN_HOUR ignores the number, while the other kinds pick a plural resource with
        // duration passed both as quantity and as format argument, so a duration of 3 with HOURS
        // selects the plural form for 3 and inserts 3.
        binding.completedTaskDurationMatTv.text = when (completedTaskInbox.taskDurationTxtRes) {
            PeriodTextRes.LESS_THAN_HOUR -> {
                binding.completedTaskDurationMatTv.resources.getString(
                    R.string.inbox_tasks_remaining_period_less_than_hour
                )
            }

            PeriodTextRes.HOURS, PeriodTextRes.DAYS -> {

                binding.completedTaskDurationMatTv.resources
                    .getQuantityString(
                        completedTaskInbox.taskDurationTxtRes.res,
                        completedTaskInbox.taskDuration.duration,
                        completedTaskInbox.taskDuration.duration
                    )
            }

            PeriodTextRes.Months, PeriodTextRes.Years -> {
                // For months and years, taskDurationMoreThan puts the more_than string and a space
                // before the same plural text.
                if (completedTaskInbox.taskDurationMoreThan) {
                    binding.completedTaskDurationMatTv.resources
                        .getString(R.string.more_than) +
                            " " + binding.completedTaskDurationMatTv.resources
                        .getQuantityString(
                            completedTaskInbox.taskDurationTxtRes.res,
                            completedTaskInbox.taskDuration.duration,
                            completedTaskInbox.taskDuration.duration
                        )
                } else {
                    binding.completedTaskDurationMatTv.resources
                        .getQuantityString(
                            completedTaskInbox.taskDurationTxtRes.res,
                            completedTaskInbox.taskDuration.duration,
                            completedTaskInbox.taskDuration.duration
                        )
                }
            }
        }
    }
}
