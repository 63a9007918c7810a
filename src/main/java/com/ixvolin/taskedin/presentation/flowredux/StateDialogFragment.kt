/*
 * Dialog version of the same state binding. The layout ID goes to DialogFragment's constructor,
 * which inflates it, and onViewCreated connects renderState to state updates and onEffect to
 * effects for the life of the current view.
 */
package com.ixvolin.taskedin.presentation.flowredux

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class StateDialogFragment<State : Any, Action : Any, Effect : Any>(
    @LayoutRes val contentLayoutId: Int
) : DialogFragment(contentLayoutId) {

    protected abstract val viewModel: StateViewModel<State, Action, Effect>

    protected val communicationKey: String by lazy { viewModel.communicationKey }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view does not gain a second one.
        viewModel.state.observe(viewLifecycleOwner, Observer { renderState(it) })
        viewModel.effects
            .onEach { onEffect(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    protected fun currentState() = viewModel.currentState()

    abstract fun renderState(state: State)
    abstract fun onEffect(effect: Effect)
}
