/*
 * Numeric codes for task states; the codes do not follow declaration order.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

enum class TaskStates(val value: Int) {
    NEW(1),
    IN_PROGRESS(3),
    COMPLETED(2),
    ENDED(4)
}
