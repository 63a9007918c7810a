/*
 * Sort choices for new tasks, each with a fixed integer code.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

enum class NewTasksSortTypes(val value: Int) {
    REMAINING_DAYS(1),
    PRIORITY(2);
}
