/*
 * Shows one draft as a rounded white card with a title, an optional description and a delete icon.
 * Card clicks go through a debounced flow that only lives between attach and detach. setState
 * fills the texts and wires the delete icon.
 */
package com.ixvolin.taskedin.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ixvolin.taskedin.R
import com.ixvolin.taskedin.databinding.DraftItemBinding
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

class DraftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialConstraintLayout(context, attrs) {
    private var viewScope: CoroutineScope? = null
    private val binding = DraftItemBinding.inflate(
        /* inflater = */ LayoutInflater.from(context),
        /* root = */ this,
    )

    var itemDeleteClickListener: (() -> Unit)? = null
    var itemClickListener: (() -> Unit)? = null

    init {
        setAllCornersRadius(8.dp(context))
        setBackgroundColorRes(R.color.white)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new scope is made on each attach because the previous one was cancelled on detach and
        // cannot be reused.
        viewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        viewScope?.also {

            // Debounce keeps only the last click of a burst: clicks at 0, 100 and 200 ms give one
            // callback at 450 ms. The listener is read when the callback fires, so it can be
            // assigned at any time.
            this
                .clicks()
                .debounce(250L)
                .onEach { itemClickListener?.invoke() }
                .launchIn(it)

        }


    }

    override fun onDetachedFromWindow() {
        viewScope?.cancel()
        super.onDetachedFromWindow()
    }

    fun setState(draft: Draft) {
        binding.apply {

            taskTitleTv.text = draft.title

            // A null or empty description hides the view and leaves its previous text in place,
            // unseen.
            if (draft.description.isNullOrEmpty()) {
                taskDescriptionTv.visibility = View.GONE
            } else {
                taskDescriptionTv.visibility = View.VISIBLE
                taskDescriptionTv.text = draft.description
            }

            // This handler is not debounced, and each setState call replaces the earlier one.
            deleteIv.setOnClickListener {
                itemDeleteClickListener?.invoke()
            }
        }

    }
}
