/*
 * One-shot events that HomeActivity handles from its view model; only the toast and language
 * change carry data.
 */
package com.ixvolin.taskedin.presentation.screens.home

sealed class HomeEffects {
    object ShowLoading : HomeEffects()
    object HideLoading : HomeEffects()
    object NavigateToAuthentication : HomeEffects()
    data class ShowToast(val message: String) : HomeEffects()
    data class ChangeLanguage(val languageTag: String) : HomeEffects()
}
