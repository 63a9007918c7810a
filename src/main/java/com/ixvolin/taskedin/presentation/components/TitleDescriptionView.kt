/*
 * Shows a task title with an optional description on a white card with rounded corners, and turns
 * clicks and long clicks on the whole view into debounced callbacks. A new coroutine scope is
 * created on each attach and cancelled on detach, so the click flows only run while the view is in
 * a window. Callers set the two listener properties and push content through setState, which works
 * from construction onward.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.TitleDscriptionViewBinding
import com.ixvolin.taskedin.presentation.chat.ui.MaterialConstraintLayout
import com.ixvolin.taskedin.presentation.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import reactivecircus.flowbinding.android.view.clicks
import reactivecircus.flowbinding.android.view.longClicks

class TitleDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialConstraintLayout(context, attrs) {

    /**
     * Null until the first attach and replaced on every attach, so each attach/detach cycle has
     * its own scope.
     */
    private var viewScope: CoroutineScope? = null
    private val binding: TitleDscriptionViewBinding

    /**
     * Read inside the flow when a click arrives, so assigning it after attach takes effect without
     * reattaching.
     */
    var itemClickListener: (() -> Unit)? = null
    var itemLongClicked: (() -> Unit)? = null

    init {
        setAllCornersRadius(8.dp(context))
        setBackgroundColorRes(R.color.white)
        binding = TitleDscriptionViewBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // SupervisorJob keeps a failure in one collector from cancelling the other; Main.immediate
        // runs the callbacks on the main thread without re-dispatching when already there.
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // debounce(250) passes a click only after 250 ms with no further click, so clicks at 0 and
        // 100 ms give one callback at about 350 ms.
        this@TitleDescriptionView.clicks()
            .debounce(250L)
            .onEach {
                itemClickListener?.invoke()
            }.launchIn(viewScope!!)


        this@TitleDescriptionView.longClicks()
            .debounce(250L)
            .onEach {
                itemLongClicked?.invoke()
            }.launchIn(viewScope!!)
    }

    override fun onDetachedFromWindow() {
        // Ends both collections started in onAttachedToWindow, so they do not outlive the detached
        // view.
        viewScope?.cancel()
        super.onDetachedFromWindow()
    }

    fun setState(titleDescription: TitleDescription) {
        binding.taskTitleTv.text = titleDescription.title
        // Null and empty descriptions both hide the text and its hint; otherwise both are shown
        // and the text is filled.
        if (!titleDescription.description.isNullOrEmpty()) {
            binding.taskDescriptionTv.visibility = VISIBLE
            binding.taskDescriptionHintTv.visibility = VISIBLE
            binding.taskDescriptionTv.text = titleDescription.description
        } else {
            binding.taskDescriptionTv.visibility = GONE
            binding.taskDescriptionHintTv.visibility = GONE
        }
    }
}
