/*
 * Fills the task details screen's state section from a TaskStateUi and an ActionOnProgress. The
 * state label, progress bar, progress text, progress state label, action prompt and rate are each
 * set from these two values on every call. The progress bar and the progress text take the same
 * color resource, so they always match. The rate and the action prompt are shown or hidden by the
 * state and the action.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.viewbinder

import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TaskDetailsFragmentBinding
import com.ixvolin.taskedin.presentation.common.setVisibility
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.ActionOnProgress
import com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities.TaskStateUi

/**
 * With no value, the plain string resource is returned. Otherwise the value fills the resource's
 * format argument, so a null value can never be passed as that argument.
 */
fun View.getString(@StringRes res: Int, value: Any? = null): String = if (value == null) {
    context.getString(res)
} else {
    context.getString(res, value)
}

fun TaskDetailsFragmentBinding.bindTaskState(taskStateUi: TaskStateUi, actionOnProgress: ActionOnProgress) {
    taskStateTv.run {
        text = root.getString(taskStateUi.taskStateTextRes)
    }
    progressBar.run {
        // Colors the bar with the same resource as the progress text set below, so both change
        // color together.
        progressBarColor =
            ResourcesCompat.getColor(
                root.resources,
                taskStateUi.progressValue.progressTextColorRes,
                null
            )
        // The bar takes a Float, so an integer progress of 40 becomes 40.0f.
        progress = taskStateUi.progressValue.progress.toFloat()
    }
    progressTextTv.run {
        // The progress number fills the task_progress_value format, for example 40 becomes that
        // string's rendering of 40.
        text = root.getString(R.string.task_progress_value, taskStateUi.progressValue.progress)
        setTextColor(root.resources.getColor(taskStateUi.progressValue.progressTextColorRes, null))
    }

    progressStateTv.run {
        text = root.getString(taskStateUi.progressStateTextRes)
    }

    progressStateActionTv.run {
        // NotAllowed hides the prompt. SetEstimation and UpdateProgress both show their own
        // message resource.
        val isNotAllowedToUpdateProgress = actionOnProgress is ActionOnProgress.NotAllowed
        setVisibility(!isNotAllowedToUpdateProgress)
        text = when (actionOnProgress) {
            is ActionOnProgress.NotAllowed -> ""
            is ActionOnProgress.SetEstimation -> root.getString(actionOnProgress.actionMessageRes)
            is ActionOnProgress.UpdateProgress -> root.getString(actionOnProgress.actionMessageRes)
        }
    }

    taskRateTv.run {
        // The rate is only shown once the task is finished
        visibility = if (
            taskStateUi is TaskStateUi.Completed ||
            taskStateUi is TaskStateUi.Ended
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Set in every state, even while hidden, so the text is already current when a later state
        // makes the view visible.
        text = root.context.getString(R.string.float_number, taskStateUi.rateValue.rate.toFloat())
    }
}
