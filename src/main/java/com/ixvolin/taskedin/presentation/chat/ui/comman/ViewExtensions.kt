/*
 * Shows or hides a view, fully removing it from layout.
 */
package com.ixvolin.taskedin.presentation.chat.ui.comman

import android.view.View

fun View.setViability(isViable: Boolean) {
    this.visibility = if (isViable) View.VISIBLE else View.GONE
}
