/*
 * Wraps an inflated loading layout in a LinearLayout and exposes setters for its text and text
 * colour, so callers never touch the binding. The colour is given as a resource id and resolved
 * against the view's own context.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ixvolin.taskedin.databinding.ViewLoadingWithShimmerBinding

class TextWithShimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: ViewLoadingWithShimmerBinding =
        ViewLoadingWithShimmerBinding.inflate(LayoutInflater.from(context), this)

    fun setText(text: String) {
        binding.loadingTv.text = text
    }

    /**
     * This takes a colour resource id, not an ARGB value; an id that names no colour resource
     * makes ContextCompat.getColor throw.
     */
    fun setTextColor(@ColorRes colorRes: Int) {
        binding.loadingTv.setTextColor(ContextCompat.getColor(context, colorRes))
    }


}
