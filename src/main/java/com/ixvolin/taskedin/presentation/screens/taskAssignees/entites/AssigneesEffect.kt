package com.ixvolin.taskedin.presentation.screens.taskAssignees.entites

import androidx.annotation.StringRes

/**
 * One-off screen events: delete and stop-repeat results, loading toggles, and a snackbar message
 * given as a string resource id.
 */
sealed class AssigneesEffect {
    object TaskGroupDeleted : AssigneesEffect()
    object RepeatStopped : AssigneesEffect()
    object ShowLoading : AssigneesEffect()
    object HideLoading : AssigneesEffect()
    data class ShowSnakeBar(@StringRes val messageRes: Int) : AssigneesEffect()
}
