/*
 * One-shot effect that tells the forward screen to open the chosen room.
 */
package com.ixvolin.taskedin.presentation.chat.ui.forward

sealed class ForwardMessageEffect {
    object NavigateToSelectedRoom : ForwardMessageEffect()
}
