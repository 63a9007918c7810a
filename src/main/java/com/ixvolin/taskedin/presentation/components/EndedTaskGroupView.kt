/*
 * Renders one ended task group as a rounded card and reports taps on it. setTask copies the
 * group's fields into the inflated layout: title, assignee count, a duration text chosen by the
 * Period variant, the priority icon, an optional repeat label and the end date. Click handling is
 * tied to window attachment. Each attach builds a new main-thread scope that collects debounced
 * clicks, and each detach cancels it. setTask and listener can be set in any order, because
 * listener is read only when a click is delivered.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TaskGroupEndedItemBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.dp
import com.ixvolin.taskedin.presentation.screens.sent.Period
import com.ixvolin.taskedin.presentation.screens.sent.TaskGroupUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

class EndedTaskGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent adds the inflated children directly under the card view.
     */
    private val binding = TaskGroupEndedItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read on every delivered click, so replacing it or setting it to null takes effect without
     * reattaching; when null, clicks are dropped.
     */
    var listener: (() -> Unit)? = null
    /**
     * Null until the first attach; afterwards it holds the scope of the latest attach.
     */
    private var viewScope: CoroutineScope? = null

    init {
        setAllCornersRadius(16.dp(context))
        setBackgroundColorRes(R.color.cards_background_color)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new scope is built on every attach because a cancelled scope cannot start new work;
        // SupervisorJob keeps one failed child from cancelling the scope.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // debounce emits a click only after 250 ms with no further click, so taps at 0 ms and 100
        // ms give one listener call at about 350 ms.
        viewScope = scope
        // Debounce clicks so rapid taps trigger the listener only once
        this.clicks()
            .debounce(250L)
            .onEach { listener?.invoke() }
            .launchIn(scope)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops click collection so a detached view never calls the listener; the next attach
        // replaces this scope.
        viewScope?.cancel()
    }

    fun setTask(endedTaskGroup: TaskGroupUi.Valid.EndedTaskGroup) {
        binding.taskTitleTv.text = endedTaskGroup.title.title
        binding.assignedUsersCountTv.text =
            context.resources.getString(R.string.assignee_count, endedTaskGroup.referenceCount)
        // The Days and Hours branches pass count twice: first to choose the plural form, then as
        // the format argument, so a count of 1 selects the singular text showing 1.
        binding.endedTaskSentTaskDurationMatTv.text = when (endedTaskGroup.taskDuration) {
            is Period.Days ->
                context.resources.getQuantityString(
                    R.plurals.tasks_days,
                    endedTaskGroup.taskDuration.count,
                    endedTaskGroup.taskDuration.count
                )

            is Period.Hours ->
                context.resources.getQuantityString(
                    R.plurals.tasks_hours,
                    endedTaskGroup.taskDuration.count,
                    endedTaskGroup.taskDuration.count
                )

            Period.LessThanHour ->
                context.resources.getString(R.string.period_less_than_hour)
        }
        binding.priorityIv.setImageResource(endedTaskGroup.taskPriorityImgResId)

        // -1 means the task does not repeat
        if (endedTaskGroup.repeatTypeTxtRes == -1) {
            binding.endedTaskSentTasksRepeatedPeriodMTv.visibility = View.GONE
        } else {
            // Set explicitly because an earlier setTask call with -1 may have left this view GONE.
            binding.endedTaskSentTasksRepeatedPeriodMTv.visibility = View.VISIBLE
            binding.endedTaskSentTasksRepeatedPeriodMTv.text =
                context.getString(endedTaskGroup.repeatTypeTxtRes)
        }

        // Shown as given, with no date formatting done here.
        binding.endDateTv.text = endedTaskGroup.endDate
    }
}
