/*
 * Resolves IRoomManager from Koin's root scope with the optional qualifier and parameters. No
 * lookup happens until invoke is called, and every call asks Koin again.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.content.ComponentCallbacks
import com.chat.core.contracts.IRoomManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ChatFragmentRoomManagerInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<IRoomManager> {
  public override operator fun invoke(): IRoomManager {
    return callbacks.getKoin()._scopeRegistry.rootScope.`get`<IRoomManager>(IRoomManager::class, qualifier, parameters)
  }
}
