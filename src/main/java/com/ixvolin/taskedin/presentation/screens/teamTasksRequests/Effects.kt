/*
 * One-shot snackbar effects, carrying either an Int message or a nullable String.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests

sealed class Effects {
    data class ShowSnackBar(val message: Int) : Effects()
    data class ShowSnackBarMessage(val message: String?) : Effects()
}
