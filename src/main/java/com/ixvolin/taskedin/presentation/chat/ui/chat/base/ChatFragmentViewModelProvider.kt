/*
 * Obtains ChatViewModel through Koin's getViewModel for the given owner, so the instance lives in
 * that owner's ViewModelStore and is reused while the store lasts. It is returned typed only as
 * ViewModel.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ChatFragmentViewModelProvider(private val owner: ViewModelStoreOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<ViewModel> {
  public override operator fun invoke(): ViewModel {
    return owner.getViewModel(ChatViewModel::class, qualifier, parameters)
  }
}
