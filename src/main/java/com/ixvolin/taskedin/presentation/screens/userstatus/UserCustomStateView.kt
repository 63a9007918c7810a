/*
 * Renders one selectable user state as a chip, plus a message field that is shown only when the
 * state is selected. Epoxy binds the state through setState. Chip taps and message edits flow out
 * through two nullable listener properties. A coroutine scope is created on each attach and
 * cancelled on detach, so input is only collected while the view is in a window.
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
import com.ixvolin.taskedin.databinding.ViewCustomStateBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.widget.afterTextChanges

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class UserCustomStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Listeners are read when each event fires, so they can be replaced or cleared while the view
     * is attached without subscribing again.
     */
    var selectStateListener: (() -> Unit)? = null
    var stateMessageListener: ((stateMessage: String) -> Unit)? = null
    private val binding = ViewCustomStateBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Null until the first attach; after a detach it keeps the cancelled scope until the next
     * attach replaces it.
     */
    private var viewScope: CoroutineScope? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The SupervisorJob keeps one failing collector from cancelling the other, and
        // Main.immediate runs the listeners on the main thread.
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        // Debounce passes a tap only after 250 ms with no further taps, so three quick taps
        // produce one listener call.
        binding.userStateChip.clicks()
            .debounce(250L)
            .onEach { selectStateListener?.invoke() }
            .launchIn(viewScope!!)

        // Typing "hi" with 100 ms between keys gives one call with "hi", 400 ms after the last
        // key. The text that setState writes also passes through the text watcher, so it can reach
        // the listener too.
        binding.userStateCustomMessageTIEt.afterTextChanges()
            .debounce(400L)
            .onEach { event ->
                event.editable?.toString()?.let { message -> stateMessageListener?.invoke(message) }
            }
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
        binding.userStateCustomMessageTil.isVisible = userState.isSelected
        binding.userStateCustomMessageTIEt.setText(userState.stateMessage)
        // Moves the cursor to the end of the bound text; a null message leaves the field empty and
        // the cursor at 0.
        binding.userStateCustomMessageTIEt.setSelection(binding.userStateCustomMessageTIEt.text!!.length)
        binding.userStateChip.isChecked = userState.isSelected
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        userState.stateColor?.also {
            binding.userStateChip.chipBackgroundColor =
                ColorStateList.valueOf(Color.parseColor(it))
        }
    }

}
