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

    protected abstract fun getViewModel(): StateViewModel<State, Action, Effect>

    /**
     * Lazy, so getViewModel() is first called on first access, not at construction, and the key is
     * then kept for this fragment instance.
     */
    protected val communicationKey: String by lazy { getViewModel().communicationKey }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers to renderState only while the view lifecycle is at least started.
        getViewModel().state.observe(viewLifecycleOwner, Observer { renderState(it) })
        getViewModel().effects
            .onEach { onEffect(it) }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun currentState() = getViewModel().currentState()

    abstract fun renderState(state: State)
    abstract fun onEffect(effect: Effect)

}
