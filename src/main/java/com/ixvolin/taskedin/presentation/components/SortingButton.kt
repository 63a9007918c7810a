/*
 * A frame around an inflated sorting button that exposes only the button's label and its clicks.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixvolin.taskedin.databinding.ViewSortingBinding

class SortingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewSortingBinding.inflate(LayoutInflater.from(context), this)

    fun setSortText(sortText: String){
        binding.sortingMbtn.text = sortText
    }

    /**
     * Listeners go to the inner button, so taps on the button reach them; the frame itself never
     * gets one.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.sortingMbtn.setOnClickListener(l)
    }
}
