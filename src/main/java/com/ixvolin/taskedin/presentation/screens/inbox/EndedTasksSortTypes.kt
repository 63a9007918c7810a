/*
 * Sort choices for ended tasks; codes 2 and 3 match the completed-task sort codes.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

enum class EndedTasksSortTypes(val value: Int) {
    PRIORITY(2),
    RATE(3)
}
