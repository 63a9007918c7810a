/*
 * Models a sent task group for display as one sealed hierarchy: each variant exposes a group id
 * and title, Invalid carries only those, and Valid splits into ended and in-progress groups with
 * their display fields.
 */
package com.ixvolin.taskedin.presentation.screens.sent

import com.ixvolin.taskedin.domain.entities.TaskGroupId
import com.ixvolin.taskedin.domain.entities.TaskTitle
import com.ixvolin.taskedin.presentation.screens.inbox.PeriodTextRes

sealed class TaskGroupUi {
    abstract val groupId: TaskGroupId
    abstract val title: TaskTitle

    data class Invalid(
        override val groupId: TaskGroupId,
        override val title: TaskTitle,
    ) : TaskGroupUi()

    /**
     * Nesting ended and in-progress groups under Valid lets code require a Valid group by type,
     * apart from Invalid.
     */
    sealed class Valid : TaskGroupUi() {
        data class EndedTaskGroup(
            override val groupId: TaskGroupId,
            override val title: TaskTitle,
            val referenceCount: Int,
            val endDate: String,
            val taskPriorityImgResId: Int,
            val taskDuration: Period,
            val repeatTypeTxtRes: Int
        ) : Valid()

        /**
         * Duration and remaining time are numbers paired with a PeriodTextRes, unlike the ended
         * variant's Period duration and end date string.
         */
        data class InProgressTaskGroup(
            val referenceCount: Int,
            val taskPriorityImgResId: Int,
            val repeatTypeTxtRes: Int,
            val taskDuration: Int,
            val taskDurationTextRes: PeriodTextRes,
            val remainingPeriod: Int,
            val remainingPeriodTextRes: PeriodTextRes,
            val remainingDaysColorRes: Int,
            val remainingTimeIconRes: Int,
            val remainingDaysBGRes: Int,
            override val groupId: TaskGroupId,
            override val title: TaskTitle,

            ) : Valid()
    }
}
