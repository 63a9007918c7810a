/*
 * Holds a task's percentage progress with default colour and drawable resources, and validate is
 * the checked way to build one.
 */
package com.ixvolin.taskedin.domain.entities

import com.ixvolin.taskedin.R

data class TaskProgress(
    val progress: Int,
    val progressTextColorRes: Int = R.color.orange_color,
    val progressBackgroundRes: Int = R.drawable.circular_progress_bar
) {

    companion object {
        /**
         * Returns null for null or out-of-range input, so 100 passes and 101 fails; results always
         * take the default resources.
         */
        fun validate(progress: Int?): TaskProgress? =
            if (progress == null || progress !in 0..100) null else TaskProgress(progress)
    }
}
