/*
 * Separator row that inflates its layout into itself when constructed and exposes the binding. It
 * has no state or listeners.
 */
package com.ixvolin.taskedin.presentation.screens.selectemployees.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixvolin.taskedin.databinding.ViewSeparatorBinding

class SeparatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's views are placed in this frame.
     */
    val binding: ViewSeparatorBinding =
        ViewSeparatorBinding.inflate(LayoutInflater.from(context), this)
}
