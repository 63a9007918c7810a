/*
 * Models the approval lifecycle of a task as waiting, approved or rejected, each wrapping a
 * TaskType or rejection data. The companion's validate overloads turn nullable flags into a state,
 * returning null when the inputs cannot form one. notValidReasons checks a state and type against
 * an end date and a caller-supplied current time, and returns readable messages. updateProgress
 * then moves an approved task's type forward or back as progress changes. Every other state passes
 * through updateProgress unchanged.
 */
package com.ixvolin.taskedin.domain.entities

import java.time.LocalDateTime

sealed class TaskState {
    data class Waiting(val type: TaskType) : TaskState()
    data class Approved(val type: TaskType) : TaskState()
    data class Rejected(val reason: RejectionReason, val date: RejectionDate) : TaskState()

    companion object {
        /**
         * Both inputs must be present. Approval wins outright. An unapproved Completed type yields
         * null, and any other unapproved type becomes Waiting, so Ended can still wait.
         */
        fun validate(
            taskType: TaskType?,
            isApproved: Boolean?,
        ): TaskState? {
            return if (taskType == null || isApproved == null) {
                null
            } else {
                    if (isApproved) {
                        Approved(taskType)
                    } else {
                        if (taskType is TaskType.Completed) {
                            null
                        } else {
                            Waiting(taskType)
                        }
                    }
                }
        }


        /**
         * Checks run in order, so isApproved true gives Approved even when isRejected is also
         * true. Only when neither flag is set does the type decide: New or InProgress wait, while
         * Completed and Ended give null.
         */
        fun validate(
            taskType: TaskType?,
            isApproved: Boolean?,
            isRejected: Boolean?,
            reason: RejectionReason?,
            date: RejectionDate?,
        ): TaskState? {
            return when {
                taskType == null -> null
                isApproved == null -> null
                isRejected == null -> null
                isApproved -> Approved(taskType)
                // A rejection never fails for a missing reason or date: it falls back to fixed
                // text and the moment of the call.
                isRejected -> Rejected(
                    reason = reason ?: RejectionReason("Empty Rejection Reason"),
                    date = date ?: RejectionDate(LocalDateTime.now())
                )

                // only new or in-progress tasks may wait for approval
                else -> when {
                    taskType == TaskType.New -> Waiting(taskType)
                    taskType is TaskType.InProgress -> Waiting(taskType)
                    else -> null
                }
            }
        }

        /**
         * Collects one message per broken rule; an empty list means no rule fired. Rejected states
         * and Completed types with a non-null state are never checked.
         */
        fun notValidReasons(
            taskState: TaskState?,
            taskType: TaskType?,
            isApproved: Boolean?,
            endDateTime: LocalDateTime?,
            currentDateTime: LocalDateTime
        ): MutableList<String> {
            val res = mutableListOf<String>()
            // A null end date makes both flags false. An end date equal to currentDateTime does
            // the same, so it is reported for New, InProgress and Ended alike.
            val isEndDateAfterNow : Boolean = endDateTime?.isAfter(currentDateTime) ?: false
            val isEndDateBeforeNow : Boolean = endDateTime?.isBefore(currentDateTime) ?: false


            // This is the case the two-argument validate turns into null: unapproved and
            // Completed.
            if (isApproved == false && taskState == null && taskType is TaskType.Completed) {
                res.add("task is waiting for approve and state is Completed")
            }

            if (taskState is TaskState.Waiting && taskType is TaskType.New) {
                if(!isEndDateAfterNow){
                    res.add("task is waiting for approve and state is NEW and end date is before current date {${currentDateTime}} when this validation happen")
                }
            }

            if (taskState is TaskState.Waiting && taskType is TaskType.InProgress) {
                if(!isEndDateAfterNow){
                    res.add("task is waiting for approve and state is IN_PROGRESS and end date is before current date {${currentDateTime}} when this validation happen")
                }
            }

            if (taskState is TaskState.Waiting && taskType is TaskType.Ended) {
                if(!isEndDateBeforeNow){
                    res.add("task is waiting for approve and state is ENDED and end date is after current date {${currentDateTime}} when this validation happen")
                }

            }

            if (taskState is TaskState.Approved && taskType is TaskType.New) {
                if(!isEndDateAfterNow){
                    res.add("task is approved and state is NEW and end date is before current date {${currentDateTime}} when this validation happen")
                }
            }

            if (taskState is TaskState.Approved && taskType is TaskType.InProgress) {

                if(!isEndDateAfterNow){
                    res.add("task is approved and state is IN_PROGRESS and end date is before current date {${currentDateTime}} when this validation happen")
                }
            }

            if (taskState is TaskState.Approved && taskType is TaskType.Ended) {
                if(!isEndDateBeforeNow){
                    res.add("task is approved and state is ENDED and end date is after current date {${currentDateTime}} when this validation happen")
                }
            }
            return res
        }

    }

    /**
     * Only Approved changes. Progress of 100 or more completes New and InProgress tasks, and
     * anything lower makes them InProgress.
     */
    fun updateProgress(progress: TaskProgress): TaskState {
        return when (this) {
            is Approved -> {
                copy(
                    type = when (val type = type) {
                        TaskType.New -> {
                            if (progress.progress >= 100) {
                                // A freshly completed task starts with a rate of 0.0, not any
                                // earlier value.
                                TaskType.Completed(TaskRate(0.0))
                            } else {
                                TaskType.InProgress(progress)
                            }
                        }

                        is TaskType.InProgress -> {
                            if (progress.progress >= 100) {
                                TaskType.Completed(TaskRate(0.0))
                            } else {
                                TaskType.InProgress(progress)
                            }
                        }

                        is TaskType.Completed -> {
                            if (progress.progress >= 100) {
                                type
                            } else {
                                // Dropping below 100, for example to 60, turns Completed back into
                                // InProgress(60) and discards its rate.
                                TaskType.InProgress(progress)
                            }
                        }


                        is TaskType.Ended -> {
                            // Ended completes only at exactly 100 and keeps its rate. Any other
                            // value keeps it Ended with the new progress.
                            if (progress.progress == 100) {
                                TaskType.Completed(type.rate)
                            } else {
                                type.copy(progress = progress)
                            }
                        }
                    }
                )
            }

            else -> this
        }
    }

}
