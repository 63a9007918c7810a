/*
 * Base bottom sheet for screens driven by a StateViewModel. It inflates the given layout, then in
 * onViewCreated sends each state update to renderState and each effect to onEffect, both bound to
 * the view's lifecycle. Subclasses supply the view model and both handlers.
 */
package com.ixvolin.taskedin.presentation.flowredux

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class StateBottomSheetDialogFragment<State : Any, Action : Any, Effect : Any>(
    @LayoutRes val contentLayoutId: Int
) : BottomSheetDialogFragment() {

    protected abstract val viewModel: StateViewModel<State, Action, Effect>

    protected val communicationKey: String by lazy { viewModel.communicationKey }

    /**
     * attachToRoot is false because the inflated view is returned to the fragment, which attaches
     * it itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(contentLayoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, Observer { renderState(it) })
        // flowOn(Dispatchers.Main) runs onEffect on the main thread. Collection stops when the
        // view is destroyed and starts again in the next onViewCreated.
        viewModel.effects
            .onEach { onEffect(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    protected fun currentState() = viewModel.currentState()

    abstract fun renderState(state: State)
    abstract fun onEffect(effect: Effect)
}
