/*
 * Shows a counter made of a current value, a total, a separator and a label, each in its own
 * inflated text view. Each setter writes only its own view, and nothing is filled in by default
 * here.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixvolin.taskedin.databinding.ViewCounterBinding

class CounterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCounterBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The Int overloads render the number with toString, so 7 shows as 7; the String overloads
     * below set the text exactly as given, so non-numeric values can be shown too.
     */
    fun setCurrentCount(currentCount: Int) {
        binding.currentCountTv.text = currentCount.toString()
    }

    fun setTotalCount(totalCount: Int) {
        binding.totalCountTv.text = totalCount.toString()
    }

    fun setCurrentCount(currentCount: String) {
        binding.currentCountTv.text = currentCount
    }

    fun setTotalCount(totalCount: String) {
        binding.totalCountTv.text = totalCount
    }

    fun setSeparator(separator: String) {
        binding.separatorTv.text = separator
    }

    fun setLabel(label: String) {
        binding.counterLabelTv.text = label
    }
}
