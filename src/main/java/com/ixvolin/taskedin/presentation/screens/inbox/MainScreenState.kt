/*
 * Screen status: Loading while a fetch runs, GotResult after it finishes.
 */
package com.ixvolin.taskedin.presentation.screens.inbox

sealed class MainScreenState {
    object Loading : MainScreenState()
    object GotResult : MainScreenState()
}
