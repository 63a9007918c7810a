/*
 * One-shot outcomes the splash screen reacts to: four navigation targets, an available immediate
 * update carrying its Play Core result, and an error whose message may be null.
 */
package com.ixvolin.taskedin.presentation.screens.splash

import com.google.android.play.core.ktx.AppUpdateResult

sealed class SplashEffects {
    object NavigateToOnBoarding : SplashEffects()
    object NavigateToAuthentication : SplashEffects()
    object NavigateToInitialization : SplashEffects()
    object NavigateToHome : SplashEffects()
    data class LaunchImmediateUpdate(val appUpdateResult: AppUpdateResult.Available) : SplashEffects()
    data class Error(val message: String?) : SplashEffects()
}
