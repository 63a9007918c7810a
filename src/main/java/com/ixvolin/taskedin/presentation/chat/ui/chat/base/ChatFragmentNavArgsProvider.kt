/*
 * Supplies the fragment's argument bundle and throws IllegalStateException, naming the fragment,
 * when no arguments were set.
 */
package com.ixvolin.taskedin.presentation.chat.ui.chat.base

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class ChatFragmentNavArgsProvider(private val fragment: Fragment) : Function0<Bundle> {
  public override operator fun invoke(): Bundle {
    return fragment.arguments ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
  }
}
