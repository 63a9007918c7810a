/*
 * One-off UI events: a snackbar from nullable text or a string resource, or navigating up.
 */
package com.ixvolin.taskedin.presentation.common

import androidx.annotation.StringRes

sealed class CommonEffects {
    data class ShowSnakeBar(val text: String?) : CommonEffects()
    data class ShowSnakeBarEffect(@StringRes val textRes: Int) : CommonEffects()
    object NavigateUp : CommonEffects()
}
