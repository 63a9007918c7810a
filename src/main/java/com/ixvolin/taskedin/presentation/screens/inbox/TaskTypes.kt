/*
 * Numeric codes marking a task as valid (1) or not valid (0).
 */
package com.ixvolin.taskedin.presentation.screens.inbox

enum class TaskTypes(val value: Int) {
    VALID_TASK(1),
    NOT_VALID_TASK(0)
}
