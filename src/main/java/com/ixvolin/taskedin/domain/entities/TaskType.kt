/*
 * Holds a task's progress stage: New, InProgress with progress, Completed with a rate, or Ended
 * with both. validate maps an integer code from States, plus optional progress and rate, to a
 * type, returning null on any inconsistent combination. notValidReasons applies the same per-code
 * rules and collects each broken one as a message, so the two must be changed together.
 */
package com.ixvolin.taskedin.domain.entities

import com.ixvolin.taskedin.data.source.remote.mapper.States

sealed class TaskType {

    companion object {
        /**
         * Rules per code: NEW allows no positive progress or rate. IN_PROGRESS needs progress
         * other than 100 and no positive rate. COMPLETED needs progress exactly 100 and a rate.
         * ENDED needs progress other than 100 and a rate.
         */
        fun validate(type: Int?, progress: TaskProgress?, rate: TaskRate?): TaskType? {
            if(type == null) return null
            return when (type) {
                States.NEW.value -> {
                    if (progress != null && progress.progress > 0) return null
                    if (rate != null && rate.rate > 0) return null
                    New
                }

                States.IN_PROGRESS.value -> {
                    if (progress == null || progress.progress == 100) return null
                    if (rate != null && rate.rate > 0) return null
                    InProgress(progress)
                }

                States.COMPLETED.value -> {
                    if (progress == null || progress.progress != 100) return null
                    if (rate == null) return null
                    Completed(rate)
                }

                States.ENDED.value -> {
                    if (progress == null || progress.progress == 100) return null
                    if (rate == null) return null
                    Ended(progress,rate)
                }

                else -> null
            }
        }

        /**
         * Unlike validate, this keeps checking after a failure. For example, IN_PROGRESS with
         * progress 100 and rate 2 gives two messages.
         */
        fun notValidReasons(type: Int?, progress: TaskProgress?, rate: TaskRate?): MutableList<String> {
            val res = mutableListOf<String>()

            if(type == null){
                res.add("State is null")
            }

            // This range check is written out separately and does not read the States values.
            if(type != null && type < 1 || type != null && type > 4){
                res.add("State(${type}) is not in valid range 1 to 4")

            }

            if (type != null && type == States.NEW.value) {
                if (progress != null && progress.progress > 0) res.add("State is NEW and progress is more than 0")
                if (rate != null && rate.rate > 0) res.add("State is NEW and rate(${rate.rate}) is more than 0")
            }

            if (type != null && type == States.IN_PROGRESS.value) {
                if (progress == null) res.add("State is IN_PROGRESS and progress is null or not in range 0 to 100")
                // A null progress counts as 0 here, so it produces only the null message above.
                if ((progress?.progress ?: 0) == 100) res.add("State is IN_PROGRESS and progress = 100")
                if (rate != null && rate.rate > 0) res.add("State is IN_PROGRESS and rate(${rate.rate}) is more than 0")
            }

            if (type != null && type == States.COMPLETED.value) {
                if (progress == null) res.add("State is COMPLETED and progress is null or not in range 0 to 100")
                if (progress != null && progress.progress != 100) res.add("State is COMPLETED and progress(${progress.progress}) not = 100")
                if (rate == null) res.add("State is COMPLETED and rate is null or not in range 0 to 5")
            }

            if (type != null && type == States.ENDED.value) {
                if (progress == null) res.add("State is ENDED and progress is null or not in range 0 to 100")
                if ((progress?.progress ?: 0) == 100) res.add("State is ENDED and progress = 100")
                if (rate == null) res.add("State is ENDED and rate is null or not in range 0 to 5")
            }

            return res
        }
    }

    /**
     * Overridden so the singleton prints its name, like the data classes' generated toString.
     */
    object New : TaskType() {
        override fun toString(): String {
            return "New"
        }
    }

    data class InProgress(val progress: TaskProgress) :
        TaskType()

    data class Completed(val rate: TaskRate) :
        TaskType()

    data class Ended(val progress: TaskProgress, val rate: TaskRate) : TaskType()

}
