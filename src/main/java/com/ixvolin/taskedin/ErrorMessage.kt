/*
 * An error held either as a plain message String or as an @StringRes resource ID.
 */
package com.ixvolin.taskedin

import androidx.annotation.StringRes

sealed class ErrorMessage {
    data class ServerMessage(val message: String) : ErrorMessage()

    data class LocalMessage(@StringRes val messageRes: Int) : ErrorMessage()
}
