@file:JvmName("JoinRequestViewKt")

package com.ixvolin.taskedin.presentation.components

import android.view.View
import androidx.constraintlayout.widget.Group

// Passes through GONE before applying the requested visibility
fun Group.isVisible(isVisible: Boolean) {
    if (isVisible) {
        visibility = View.GONE
        visibility = View.VISIBLE
    } else {
        // Hidden members end INVISIBLE, keeping their layout space instead of collapsing.
        visibility = View.GONE
        visibility = View.INVISIBLE
    }
}
