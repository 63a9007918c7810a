/*
 * One-shot snackbar request holding the string resource to show.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

import androidx.annotation.StringRes

data class ShowSnakeBar(
    @StringRes val message: Int
)
