/*
 * Resolves ForwardCommunication from Koin's root scope, passing through the optional qualifier and
 * parameter definition. Nothing is looked up until invoke is called, and each call asks Koin again
 * rather than keeping the result.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.content.ComponentCallbacks
import com.ixvolin.taskedin.ForwardCommunication
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ChatFragmentForwardCommunicationInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<ForwardCommunication> {
  public override operator fun invoke(): ForwardCommunication {
    return callbacks.getKoin()._scopeRegistry.rootScope.`get`<ForwardCommunication>(ForwardCommunication::class, qualifier, parameters)
  }
}
