/*
 * Plain fragment version of the state binding. Fragment inflates the layout passed to its
 * constructor, and once the view exists each state update goes to renderState and each effect to
 * onEffect. Unlike the bottom sheet and dialog variants, currentState is public here.
 */
package com.ixvolin.taskedin.presentation.flowredux

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class StateFragment<State : Any, Action : Any, Effect : Any>(
    @LayoutRes val contentLayoutId: Int
) : Fragment(contentLayoutId) {

    protected abstract val viewModel: StateViewModel<State, Action, Effect>

    /**
     * Lazy, so viewModel is first called on first access, not at construction, and the key is
     * then kept for this fragment instance.
     */
    protected val communicationKey: String by lazy { viewModel.communicationKey }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, Observer { renderState(it) })
        // flowOn switches the upstream, including onEach, to Dispatchers.Main, so onEffect runs on
        // the main thread.
        viewModel.effects
            .onEach { onEffect(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun currentState() = viewModel.currentState()

    abstract fun renderState(state: State)
    abstract fun onEffect(effect: Effect)

}
