/*
 * Sealed root of the change-language states that ChangeLanguageViewModel publishes.
 */
package com.ixvolin.taskedin.presentation.screens.changelanguage

sealed class ChangeLanguageState
