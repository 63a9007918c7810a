/*
 * Shows a ConstraintLayout Group's views when true, otherwise makes them invisible, passing
 * through GONE each time.
 */
package com.ixvolin.taskedin.presentation.screens.teamTasksRequests.views

import android.view.View
import androidx.constraintlayout.widget.Group

fun Group.isVisible(isVisible: Boolean) {
    if (isVisible) {
        visibility = View.GONE
        visibility = View.VISIBLE
    } else {
        visibility = View.GONE
        visibility = View.INVISIBLE
    }
}
