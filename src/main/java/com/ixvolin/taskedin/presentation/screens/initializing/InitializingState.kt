/*
 * Lists the startup screen's states; only Error carries data, four flags that default to false.
 */
package com.ixvolin.taskedin.presentation.screens.initializing

sealed class InitializingState {
    object Loading : InitializingState()
    data class Error(
        val isInboxLoaded: Boolean = false,
        val isSentLoaded: Boolean = false,
        val isRequestsLoaded: Boolean = false,
        val isChangeLangSuccess: Boolean = false,
    ) : InitializingState()

    object Success : InitializingState()
}
