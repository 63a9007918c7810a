/*
 * Assigns numeric codes 1 to 3 to the three task sort orders.
 */
package com.ixvolin.taskedin.data.source.remote.mapper

enum class TaskSortTypes(val value: Int) {
    REMAINING_DAYS(1),
    PRIORITY(2),
    RATE(3)
}
