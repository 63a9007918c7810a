/*
 * Renders one user state as a chip whose checked state and icon show selection, and reports chip
 * taps through selectStateListener. Epoxy binds the state through setState. Tap collection runs in
 * a coroutine scope that exists only between attach and detach.
 */
package com.ixvolin.taskedin.presentation.screens.userstatus

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.ixvolin.taskedin.databinding.ViewUserStateBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class UserStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read when each tap fires, so it can be replaced or cleared while the view is attached.
     */
    var selectStateListener: (() -> Unit)? = null
    private val binding = ViewUserStateBinding.inflate(LayoutInflater.from(context), this)

    private var viewScope: CoroutineScope? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope on every attach, because the one cancelled on detach cannot be reused; taps
        // are handled on the main thread.
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        // Debounce emits a tap only after 250 ms without another tap, so a quick double tap
        // triggers the listener once.
        binding.userStateChip.clicks()
            .debounce(250L)
            .onEach { selectStateListener?.invoke() }
            .launchIn(viewScope!!)

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewScope?.cancel()
    }

    @ModelProp
    fun setState(userState: UserStateUi) {
        binding.userStateChip.text = userState.stateTitle
        binding.selectedStateIconIv.isVisible = userState.isSelected
        binding.userStateChip.isChecked = userState.isSelected
        // Color.parseColor throws IllegalArgumentException when stateColor is not a colour string
        // it can parse.
        binding.userStateChip.chipBackgroundColor =
            ColorStateList.valueOf(Color.parseColor(userState.stateColor))
    }

}
