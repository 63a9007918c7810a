/*
 * Sort choices for completed tasks; codes 2 and 3 match the ended-task sort codes.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

enum class CompletedTasksSortTypes(val value: Int) {
    PRIORITY(2),
    RATE(3)
}
