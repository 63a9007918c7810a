/*
 * A card view that shows a task's rating in a rating bar, with a text label. The host sets both
 * values and can disable the bar so the user cannot change the rating.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.ViewTaskRateBinding

class TaskRateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Runs before the init block because it comes first in the class body.
     */
    private val binding: ViewTaskRateBinding = ViewTaskRateBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Nothing in this view enables the bar again.
     */
    fun preventEditing() {
        binding.taskRateRb.isEnabled = false
    }

    fun setRate(rate: Float) {
        binding.taskRateRb.rating = rate
    }

    fun setRateValueText(rateValueText: String) {
        binding.taskRateTv.text = rateValueText
    }

    init {
        background = ContextCompat.getDrawable(context, R.drawable.rounded_8dp_white_view)
        elevation = 4.0f
    }
}
