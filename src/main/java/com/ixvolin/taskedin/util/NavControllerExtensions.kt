/*
 * Navigation helpers: one logs a Firebase screen_view event on every destination change, and the
 * other navigates only when the current destination defines the requested action.
 */
package com.ixvolin.taskedin.util

import android.app.Activity
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

fun NavController.addAnalytics(activity: Activity) {
    addOnDestinationChangedListener { _, destination, _ ->
        Firebase.analytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_CLASS to activity::class.simpleName,
                FirebaseAnalytics.Param.SCREEN_NAME to destination.label?.toString()
            )
        )
    }
}

fun NavController.safeNavigate(direction: NavDirections) {
    // If there is no current destination, or it lacks this action id, the call does nothing
    // instead of letting navigate throw.
    currentDestination?.getAction(direction.actionId)?.run { navigate(direction) }
}
