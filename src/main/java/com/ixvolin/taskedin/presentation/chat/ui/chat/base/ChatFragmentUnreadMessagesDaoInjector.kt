/*
 * Resolves UnreadMessagesDao from Koin's root scope, forwarding the optional qualifier and
 * parameter definition. The lookup runs only when invoke is called and is repeated on every call.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.content.ComponentCallbacks
import com.ixvolin.taskedin.presentation.chat.unread_messages.UnreadMessagesDao
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ChatFragmentUnreadMessagesDaoInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<UnreadMessagesDao> {
  public override operator fun invoke(): UnreadMessagesDao {
    return callbacks.getKoin()._scopeRegistry.rootScope.`get`<UnreadMessagesDao>(UnreadMessagesDao::class, qualifier, parameters)
  }
}
