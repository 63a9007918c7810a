/*
 * Wraps a StateMachine in an Android ViewModel: construction starts collecting the machine's state
 * flow in viewModelScope and copies each value into LiveData for the UI. Effects are not mirrored
 * but passed through as the machine's own flow. Actions go through dispatch, which logs them and
 * forwards them in a coroutine. When the ViewModel is cleared, the machine receives the last
 * state.
 */
package com.ixvolin.taskedin.presentation.flowredux

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("FunctionName")
abstract class StateViewModel<State : Any, Action : Any, Effect : Any>(
    private val stateMachine: StateMachine<State, Action, Effect>
) : ViewModel() {


    val communicationKey: String = stateMachine.communicationKey


    @Suppress("PropertyName")
    private val _state: MutableLiveData<State> = MutableLiveData()
    val state: LiveData<State> = _state
    val effects: Flow<Effect> = stateMachine.effect

    init {
        // Mirror every state emitted by the machine into the LiveData
        viewModelScope.launch {
            stateMachine.state.collect {
                // Assigning value rather than posting works because viewModelScope runs on the
                // main dispatcher; LiveData keeps only the latest state.
                _state.value = it
            }
        }
    }

    /**
     * Forwarding happens inside a launched coroutine, so currentState() called right after
     * dispatch may not yet reflect the action.
     */
    open fun dispatch(action: Action) {
        viewModelScope.launch {
            Timber.tag("FlowRedux - action -> ").d(action.toString())
            stateMachine.dispatch(action)
        }
    }

    /**
     * Null until the machine's first emission has been collected.
     */
    fun currentState(): State? = state.value

    override fun onCleared() {
        // Passes the last mirrored state; skipped if the machine never emitted.
        state.value?.let { stateMachine.clear(it) }
        super.onCleared()
    }

}
