/*
 * Gives fragments a `by audioBinding()` delegate that binds the audio player service.
 */
package com.ixvolin.taskedin.presentation

import androidx.fragment.app.Fragment

fun Fragment.audioBinding() = FragmentAudioBindingDelegate(this)
