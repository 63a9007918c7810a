/*
 * Shows a rating bar in a rounded, raised card with edit, save and cancel icons and an updating
 * indicator. changeRateEditMood decides which of these controls are visible and whether the bar
 * accepts input. Callers register click callbacks. Tapping the save icon passes the bar's current
 * rating to the save callback; that click handler is set each time the view attaches.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TaskRateViewBinding
import com.ixvolin.taskedin.presentation.screens.taskDetails.RateEditingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import androidx.constraintlayout.widget.ConstraintLayout

class RateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the layout's views directly to this ConstraintLayout.
     */
    val binding = TaskRateViewBinding.inflate(LayoutInflater.from(context), this)

    private var viewScope: CoroutineScope? = null
    /**
     * Stored rather than wired at once, so the save click reads whichever listener is current when
     * tapped; while null, save taps do nothing.
     */
    private var onRateSaved: ((Float) -> Unit)? = null

    init {
        background =
            ContextCompat.getDrawable(context, R.drawable.rounded_8dp_white_view)
        elevation = 4f
    }

    fun setSaveRateListener(onRateSaved: (Float) -> Unit) {
        this.onRateSaved = onRateSaved
    }

    fun setOnEditClickListener(editTextClickListener: (View) -> Unit) {
        binding.editTaskRateIv.setOnClickListener { editTextClickListener(it) }
    }

    fun setOnCancelClickListener(cancelClickListener: (View) -> Unit) {
        binding.cancelEditTaskRateIv.setOnClickListener { cancelClickListener(it) }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        // The rating is read at tap time, so it includes any change the user made while the bar
        // was enabled.
        binding.saveEditTaskRateIv.setOnClickListener {
            onRateSaved?.invoke(binding.taskRateRb.rating)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewScope?.cancel()
    }

    /**
     * Sets the bar without calling onRateSaved, which only fires from the save click.
     */
    fun setRate(rate: Float) {
        binding.taskRateRb.rating = rate
    }

    /**
     * Each branch sets all five views, so the result never depends on the previous mode.
     */
    fun changeRateEditMood(editMode: RateEditingMode) {

        when (editMode) {
            // Editable bar; save and cancel replace the edit icon.
            RateEditingMode.ENABLED -> {
                binding.let {
                    it.editTaskRateIv.isVisible = false
                    it.updatingRateView.isVisible = false
                    it.saveEditTaskRateIv.isVisible = true
                    it.cancelEditTaskRateIv.isVisible = true
                    it.taskRateRb.isEnabled = true
                }
            }

            // Read-only bar with only the edit icon offered.
            RateEditingMode.DiSABLED -> {
                binding.let {
                    it.editTaskRateIv.isVisible = true
                    it.updatingRateView.isVisible = false
                    it.saveEditTaskRateIv.isVisible = false
                    it.cancelEditTaskRateIv.isVisible = false

                    it.taskRateRb.isEnabled = false
                }
            }
            // Only the updating view shows, and the bar is locked while this mode holds.
            RateEditingMode.UPDATING -> {
                binding.let {
                    it.updatingRateView.isVisible = true
                    it.editTaskRateIv.isVisible = false
                    it.saveEditTaskRateIv.isVisible = false
                    it.cancelEditTaskRateIv.isVisible = false
                    it.taskRateRb.isEnabled = false
                }
            }
            // All four controls are hidden, but the rating bar itself stays visible, only
            // disabled.
            RateEditingMode.HIDDEN -> {
                binding.let {
                    it.updatingRateView.isVisible = false
                    it.editTaskRateIv.isVisible = false
                    it.saveEditTaskRateIv.isVisible = false
                    it.cancelEditTaskRateIv.isVisible = false
                    it.taskRateRb.isEnabled = false
                }
            }

        }


    }
}
