/*
 * Sealed set of three progress-action cases, each carrying one Int, so a when over them can be
 * exhaustive.
 */
package com.ixvolin.taskedin.presentation.screens.inboxTaskDetails.entities

sealed class ActionOnProgress {
    data class NotAllowed(val message: Int) : ActionOnProgress()

    data class SetEstimation(val actionMessageRes: Int) : ActionOnProgress()

    data class UpdateProgress(val actionMessageRes: Int) : ActionOnProgress()
}
