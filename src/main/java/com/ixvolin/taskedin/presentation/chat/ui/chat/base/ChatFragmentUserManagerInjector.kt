/*
 * Resolves IUserManager from Koin's root scope with the given optional qualifier and parameters.
 * No lookup happens until invoke is called, and each call asks Koin again.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.content.ComponentCallbacks
import com.chat.core.contracts.IUserManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ChatFragmentUserManagerInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<IUserManager> {
  public override operator fun invoke(): IUserManager {
    return callbacks.getKoin()._scopeRegistry.rootScope.`get`<IUserManager>(IUserManager::class, qualifier, parameters)
  }
}
