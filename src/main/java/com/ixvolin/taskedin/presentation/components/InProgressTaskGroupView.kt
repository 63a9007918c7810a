/*
 * Renders one in-progress task group as a rounded card and reports taps on it through a callback.
 * setTask copies a TaskGroupUi.Valid.InProgressTaskGroup into the inflated binding, turning its
 * resource ids and PeriodTextRes values into text, colours and icons. Click handling runs only
 * while the view is attached. onAttachedToWindow starts a debounced collection of clicks in a new
 * scope, and onDetachedFromWindow cancels it, so listener is called only between those two calls.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TaskGroupInProgressItemBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.screens.inbox.PeriodTextRes
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class InProgressTaskGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Adds the inflated layout's views directly into this layout, so the binding fields refer to
     * children of this card.
     */
    private val binding = TaskGroupInProgressItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        setAllCornersRadius(16.dp(context))
        setBackgroundColorRes(R.color.cards_background_color)
    }

    /**
     * This is read when a click arrives rather than captured, so it can be assigned or replaced
     * before or after attachment. While it is null, clicks are ignored.
     */
    var listener: (() -> Unit)? = null
    /**
     * Holds the scope of the current attachment so that detaching can cancel its click collection.
     * Each attach replaces it with a fresh scope.
     */
    private var viewScope: CoroutineScope? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val view = this
        // debounce(250) forwards a click only after 250 ms pass with no further click, so three
        // quick taps invoke listener once, for the last tap.
        view.clicks().debounce(250)
            .onEach {
                listener?.invoke()
            }.launchIn(CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also {
                viewScope = it
            })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the click collection, so the listener is not called from a detached
        // view.
        viewScope?.cancel()
    }

    fun setTask(
        inProgressTaskGroup: TaskGroupUi.Valid.InProgressTaskGroup
    ) {
        binding.inProgressSentTaskTitleMatTv.text = inProgressTaskGroup.title.title
        binding.inProgressSentPriorityImgV.setImageResource(inProgressTaskGroup.taskPriorityImgResId)

        // A value of -1 marks a group without a repeat type. Visibility is set in both branches
        // because an earlier setTask call on the same view may have hidden the label.
        if (inProgressTaskGroup.repeatTypeTxtRes == -1) {
            binding.inProgressSentTasksRepeatedPeriodTv.visibility = View.GONE
        } else {
            binding.inProgressSentTasksRepeatedPeriodTv.visibility = View.VISIBLE
            binding.inProgressSentTasksRepeatedPeriodTv.text = context.getString(
                inProgressTaskGroup.repeatTypeTxtRes
            )
        }

        binding.inProgressSentTaskDurationTv.text =
            when (inProgressTaskGroup.taskDurationTextRes) {
                PeriodTextRes.LESS_THAN_HOUR -> {
                    binding.inProgressSentTaskDurationTv.resources.getString(
                        R.string.inbox_tasks_remaining_period_less_than_hour
                    )
                }

                else -> {
                    // taskDuration both picks the plural form and fills the format argument, so a
                    // value of 3 gives the text for the quantity 3 with 3 inserted.
                    binding.inProgressSentTaskDurationTv.resources.getQuantityString(
                        inProgressTaskGroup.taskDurationTextRes.res,
                        inProgressTaskGroup.taskDuration,
                        inProgressTaskGroup.taskDuration
                    )
                }
            }

        binding.assignedUsersCountTv.text = binding.inProgressRemainingDaysTv.resources.getString(
            R.string.assignee_count,
            inProgressTaskGroup.referenceCount
        )

        binding.inProgressRemainingDaysTv.text =
            when (inProgressTaskGroup.remainingPeriodTextRes) {
                // These periods use a fixed string with no count. DAYS and HOURS below go through
                // plurals, with remainingPeriod as both count and argument.
                PeriodTextRes.LESS_THAN_HOUR, PeriodTextRes.Months, PeriodTextRes.Years -> {
                    binding.inProgressRemainingDaysTv.resources.getString(
                        inProgressTaskGroup.remainingPeriodTextRes.res
                    )
                }
                PeriodTextRes.DAYS, PeriodTextRes.HOURS -> {
                    binding.inProgressRemainingDaysTv.resources.getQuantityString(
                        inProgressTaskGroup.remainingPeriodTextRes.res,
                        inProgressTaskGroup.remainingPeriod,
                        inProgressTaskGroup.remainingPeriod
                    )
                }
            }

        binding.inProgressRemainingDaysTv.setTextColor(
            ContextCompat.getColor(context, inProgressTaskGroup.remainingDaysColorRes)
        )
        binding.inProgressRemainingDaysTv.setTextColor(
            ResourcesCompat.getColor(resources, inProgressTaskGroup.remainingDaysColorRes, null)
        )
        binding.inProgressRemainingDaysTv.setBackgroundResource(inProgressTaskGroup.remainingDaysBGRes)
        // The icon goes on the start side, which follows layout direction, and the other three
        // sides are cleared.
        binding.inProgressRemainingDaysTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ResourcesCompat.getDrawable(context.resources, inProgressTaskGroup.remainingTimeIconRes, null),
            null,
            null,
            null
        )
    }
}
