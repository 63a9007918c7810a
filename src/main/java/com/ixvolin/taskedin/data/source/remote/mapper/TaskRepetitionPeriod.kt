/*
 * Numbers the four repetition periods with codes 1 to 4.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

enum class TaskRepetitionPeriod(val value:Int?) {
    DAILY(1),
    WEEKLY(2),
    MONTHLY(3),
    YEARLY(4)
}
