package com.ixvolin.taskedin.presentation.screens.userstatus

/**
 * Sealed, so a when over the effects must cover every case. Dismiss carries no data, so one shared
 * object serves every emission.
 */
sealed class UserStateEffects {
    object Dismiss : UserStateEffects()
}
