/*
 * Sends every FlowRedux log message to Timber at debug level under the tag FlowRedux.
 */
package com.ixvolin.taskedin.presentation.flowredux

import com.dranolio.flowredux.FlowReduxLogger
import timber.log.Timber

object AndroidFlowReduxLogger : FlowReduxLogger {
    override fun log(message: String) {
        Timber.tag("FlowRedux").d(message)
    }
}
