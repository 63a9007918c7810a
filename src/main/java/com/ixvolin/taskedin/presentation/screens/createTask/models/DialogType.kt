/*
 * Lists the three date dialogs that can be shown: start, end and repeat end.
 */
package com.ixvolin.taskedin.presentation.screens.createTask.models

enum class DialogType {
    START_DATE,
    END_DATE,
    REPEAT_END_DATE
}
