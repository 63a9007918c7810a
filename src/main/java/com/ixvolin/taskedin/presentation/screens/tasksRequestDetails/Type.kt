/*
 * Carries the string resource that bindSuccess shows as the pending action's label.
 */
package com.ixvolin.taskedin.presentation.screens.tasksRequestDetails

import androidx.annotation.StringRes

data class Type(
    @StringRes val actionTextRes: Int
)
