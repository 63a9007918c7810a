/*
 * Sort choices for in-progress tasks; PRIORITY shares code 2 with the other sort enums.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

enum class InProgressTasksSortTypes(val value: Int) {
    REMAINING_DAYS(1),
    PRIORITY(2),
}
