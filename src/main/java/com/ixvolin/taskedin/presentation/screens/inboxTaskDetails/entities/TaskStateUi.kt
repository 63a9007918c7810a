/*
 * Models each state a task can show on the inbox task details screen. Every subclass carries two
 * text resource ids, a rate and a progress value, so callers can read these through the shared
 * abstract properties without checking the subclass. Only InProgress and Ended add haveEstimation.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.domain.entities.TaskProgress
import com.ixvolin.taskedin.domain.entities.TaskRate

sealed class TaskStateUi() {
    abstract val progressValue: TaskProgress
    abstract val taskStateTextRes: Int
    abstract val progressStateTextRes: Int
    abstract val rateValue: TaskRate

    /**
     * Rate and progress default to zero, so a rejected state needs only its two text resources.
     */
    data class Rejected(
        override val taskStateTextRes: Int,
        override val progressStateTextRes: Int,
        override val rateValue: TaskRate = TaskRate(0.0),
        override val progressValue: TaskProgress = TaskProgress(0)
    ) : TaskStateUi()


    data class New(
        override val taskStateTextRes: Int,
        override val progressStateTextRes: Int,
        override val rateValue: TaskRate = TaskRate(0.0),
        override val progressValue: TaskProgress = TaskProgress(0)
    ) : TaskStateUi()

    /**
     * Progress has no default here and must be passed, while the rate still defaults to 0.0.
     */
    data class InProgress(
        override val taskStateTextRes: Int,
        override val progressStateTextRes: Int,
        override val rateValue: TaskRate = TaskRate(0.0),
        override val progressValue: TaskProgress,
        val haveEstimation: Boolean
    ) : TaskStateUi()

    /**
     * Ended gives no defaults for rate or progress, so the caller must supply both.
     */
    data class Ended(
        override val taskStateTextRes: Int,
        override val progressStateTextRes: Int,
        override val rateValue: TaskRate,
        override val progressValue: TaskProgress,
        val haveEstimation: Boolean
    ) : TaskStateUi()

    /**
     * Progress defaults to 100 with the green color and completed progress bar drawable, so only
     * the rate must be given.
     */
    data class Completed(
        override val taskStateTextRes: Int,
        override val progressStateTextRes: Int,
        override val rateValue: TaskRate,
        override val progressValue: TaskProgress = TaskProgress(100, R.color.green,
            R.drawable.completed_progress_bar)
    ) : TaskStateUi()

    /**
     * Uses the same zero rate and progress defaults as Rejected and New.
     */
    data class WaitingForApprove(
        override val taskStateTextRes: Int,
        override val progressStateTextRes: Int,
        override val rateValue: TaskRate = TaskRate(0.0),
        override val progressValue: TaskProgress = TaskProgress(0),
    ) : TaskStateUi()
}
