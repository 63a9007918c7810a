/*
 * Shows a single date string from the view_date layout, which is inflated into this view on
 * construction.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import com.ixvolin.taskedin.R

class DateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_date, this, true)
    }

    fun setDate(date: CharSequence) {
        // The text view is looked up by id on every call rather than kept in a field, and the
        // lookup depends on init having already inflated the layout.
        findViewById<MaterialTextView>(R.id.dateTv).text = date
    }
}
