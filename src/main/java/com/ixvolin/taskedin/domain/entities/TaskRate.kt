/*
 * Wraps a task rating, and validate admits values from 0.0 to 5.0 inclusive.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class TaskRate(val rate: Double) {
    companion object {
        fun validate(rate: Double?): TaskRate? = when {
            // A missing rate becomes 0.0, not null, unlike TaskProgress.validate.
            rate == null -> {
                TaskRate(0.0)
            }

            // For example, 5.1 or -0.5 yields null.
            rate !in 0.0..5.0 -> {
                null
            }

            else -> TaskRate(rate)
        }
    }
}
