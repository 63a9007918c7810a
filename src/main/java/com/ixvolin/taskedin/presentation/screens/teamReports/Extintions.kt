/*
 * Sets an icon as a TextView's left drawable, clearing the other three sides.
 */
package com.ixvolin.taskedin.presentation.screens.teamReports

import android.widget.TextView

fun TextView.setDrawableLeftIcon(iconId: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
}
