package com.dranolio.flowredux

/**
 * Receives one line for every dispatched action and every state change of a state machine.
 */
interface FlowReduxLogger {
    fun log(message: String)
}
