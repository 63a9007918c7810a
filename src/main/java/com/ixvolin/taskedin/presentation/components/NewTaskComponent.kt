/*
 * A card view that shows one new inbox task: the owner's avatar and name, the title, a priority
 * icon, the approval state, the repetition, the task duration and the remaining time with its
 * color, background and icon. setTask copies a TaskUi.Valid.NewTaskInbox into the bound views and
 * can be called again for another task, because every optional label has its visibility set on
 * each call. Clicks reach listener only while the view is attached, through a coroutine scope that
 * is created in onAttachedToWindow and cancelled in onDetachedFromWindow.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import coil.load
import coil.transform.CircleCropTransformation
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.InboxNewTaskItemLayoutBinding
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

class NewTaskComponent
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialConstraintLayout(context, attrs, defStyleAttr) {

    // The layout is inflated straight into this view as its parent, so its children sit inside
    // this card.
    private val binding =
        InboxNewTaskItemLayoutBinding.inflate(LayoutInflater.from(context), this)

    // Null until the first attach; a new scope replaces it on each attach.
    private var viewScope: CoroutineScope? = null

    // Called on debounced clicks; while null, clicks are collected but nothing happens.
    var listener: (() -> Unit)? = null

    init {
        // 16 is in dp and is converted with the dp extension before being used as the corner
        // radius.
        setAllCornersRadius(16.dp(context))
        setBackgroundColorRes(R.color.cards_background_color)
    }

    fun setTask(task: TaskUi.Valid.NewTaskInbox) {
        // The URL is a fixed base plus the owner's avatar path; the default user icon shows while
        // loading and on error, and the result is cropped to a circle.
        binding.newTaskOwnerProfilePicImgV.load("https://tasks.example/${task.ownerAvatar}") {
            error(R.drawable.ic_default_user_icon)
            placeholder(R.drawable.ic_default_user_icon)
            fallback(R.drawable.ic_default_user_icon)
            transformations(CircleCropTransformation())
        }
        binding.newTaskOwnerNameMatTv.text = task.ownerName.value
        binding.newTaskTitleMatTv.text = task.title.title

        binding.priorityIv.setImageResource(task.priorityIconRes)

        // The two branches cover both values of isApproved, so the label is always either hidden
        // or showing the waiting-for-approval text.
        when {
            task.isApproved -> binding.newTaskApprovingStateMatTv.visibility = GONE
            task.isApproved.not() -> {
                binding.newTaskApprovingStateMatTv.visibility = VISIBLE
                binding.newTaskApprovingStateMatTv.text =
                    context.resources.getString(R.string.waiting_for_approval)
            }
        }

        // Reset to VISIBLE first, since an earlier task may have hidden this view; NOT_REPEATED
        // hides it again, and any other value shows that enum's string resource.
        binding.newTaskRepeatedPeriodMatTv.visibility = VISIBLE
        when (task.taskRepetition) {
            TaskRepetition.NOT_REPEATED -> binding.newTaskRepeatedPeriodMatTv.visibility = GONE
            else -> binding.newTaskRepeatedPeriodMatTv.text = context.getString(task.taskRepetition.res)
        }

        // LESS_THAN_HOUR uses a fixed string. The other units use the enum's plural resource, with
        // the duration as both the quantity and the format argument, so a duration of 3 with DAYS
        // picks the plural form for 3 and inserts 3. Months and Years add the "more than" string
        // and a space in front when taskDurationMoreThan is set.
        binding.newTaskDurationMatTv.text = when (task.taskDurationTxtRes) {
            PeriodTextRes.LESS_THAN_HOUR -> {
                binding.newTaskDurationMatTv.resources.getString(R.string.inbox_tasks_remaining_period_less_than_hour)
            }
            PeriodTextRes.HOURS,
            PeriodTextRes.DAYS -> {
                binding.newTaskDurationMatTv
                    .resources
                    .getQuantityString(
                        task.taskDurationTxtRes.res,
                        task.taskDuration.duration,
                        task.taskDuration.duration
                    )
            }
            PeriodTextRes.Months,
            PeriodTextRes.Years -> {
                if (task.taskDurationMoreThan) {
                    binding.newTaskDurationMatTv.resources
                        .getString(R.string.more_than) +
                            " " +
                            binding.newTaskDurationMatTv
                                .resources.getQuantityString(
                                    task.taskDurationTxtRes.res, task.taskDuration.duration, task.taskDuration.duration
                                )
                } else {
                    binding.newTaskDurationMatTv
                        .resources
                        .getQuantityString(
                            task.taskDurationTxtRes.res, task.taskDuration.duration, task.taskDuration.duration
                        )
                }
            }
        }

        // Unlike the duration, each unit here names its own plural resource instead of the enum's
        // res. remainingPeriod is converted with toInt only to choose the plural form; the
        // unconverted value is what gets formatted into the text.
        binding.newTaskRemainingDurationMatTv.text = when (task.remainingPeriodTxtRes) {
            PeriodTextRes.LESS_THAN_HOUR -> {
                binding.newTaskRemainingDurationMatTv.resources.getString(R.string.inbox_tasks_remaining_period_less_than_hour)
            }
            PeriodTextRes.HOURS -> {
                binding.newTaskRemainingDurationMatTv.resources.getQuantityString(
                    R.plurals.inbox_tasks_hours, task.remainingPeriod.toInt(), task.remainingPeriod
                )
            }
            PeriodTextRes.DAYS -> {
                binding.newTaskRemainingDurationMatTv.resources.getQuantityString(
                    R.plurals.inbox_tasks_days, task.remainingPeriod.toInt(), task.remainingPeriod
                )
            }
            PeriodTextRes.Months -> {
                if (task.remainingDaysMoreThan) {
                    binding.newTaskRemainingDurationMatTv.resources
                        .getString(R.string.more_than) +
                            " " +
                            binding.newTaskRemainingDurationMatTv
                                .resources.getQuantityString(
                                    R.plurals.inbox_tasks_months,
                                    task.remainingPeriod.toInt(), task.remainingPeriod
                                )
                } else {
                    binding.newTaskRemainingDurationMatTv
                        .resources
                        .getQuantityString(
                            R.plurals.inbox_tasks_months, task.remainingPeriod.toInt(), task.remainingPeriod
                        )
                }
            }
            PeriodTextRes.Years -> {
                if (task.remainingDaysMoreThan) {
                    binding.newTaskRemainingDurationMatTv.resources
                        .getString(R.string.more_than) +
                            " " +
                            binding.newTaskRemainingDurationMatTv
                                .resources.getQuantityString(
                                    R.plurals.inbox_tasks_years,
                                    task.remainingPeriod.toInt(), task.remainingPeriod
                                )
                } else {
                    binding.newTaskRemainingDurationMatTv
                        .resources
                        .getQuantityString(
                            R.plurals.inbox_tasks_years, task.remainingPeriod.toInt(), task.remainingPeriod
                        )
                }
            }
        }

        // The color is resolved without a theme (null), so it uses the plain resource value.
        binding.newTaskRemainingDurationMatTv
            .setTextColor(
                ResourcesCompat.getColor(
                    resources, task.remainingDaysColorRes, null
                )
            )

        binding.newTaskRemainingDurationMatTv
            .setBackgroundResource(task.remainingDaysBGRes)

        // The icon goes at the start edge (left in LTR, right in RTL) at its intrinsic size, and
        // the other three drawables are cleared.
        binding.newTaskRemainingDurationMatTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
            ResourcesCompat.getDrawable(
                context.resources, task.remainingTimeIconRes, null
            ), null, null, null
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // SupervisorJob keeps one failing child from cancelling the scope; Main.immediate runs at
        // once when already on the main thread.
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        // debounce(250) lets a click through only after 250 ms with no further click, so a fast
        // burst of taps invokes listener once.
        this.clicks().debounce(250).onEach { listener?.invoke() }.launchIn(viewScope!!)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the click collection, so listener is not called after detach; the next
        // attach builds a new scope.
        viewScope?.cancel()
    }
}
