/*
 * Defines a closed set of effects, each either a data class carrying arguments or a stateless
 * object, so a `when` over `Effects` can cover every case exhaustively.
 */
package com.ixvolin.taskedin.presentation.screens.createTask.models

import android.media.MediaPlayer
import androidx.annotation.StringRes

sealed class Effects {
    /**
     * The format argument defaults to null, so a snackbar can be created from the string resource
     * alone.
     */
    data class ShowSnackBar(
        @StringRes val stringResource: Int,
        val formatArg: Any? = null
    ) : Effects()
    data class ShowToast(@StringRes val stringResource: Int): Effects()
    data class ShowDraftDialog(val title:String?,val description:String?): Effects()
    object NavigateUp: Effects()
    object ShowStartTimePicker:Effects()
    object ShowEndTimePicker:Effects()
    object ShowAttachmentPicker:Effects()
    data class InitPlayer(val player:MediaPlayer):Effects()
}
