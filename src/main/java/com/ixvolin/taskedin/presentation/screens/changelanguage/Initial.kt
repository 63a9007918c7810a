/*
 * The state before any language change has been requested.
 */
package com.ixvolin.taskedin.presentation.screens.changelanguage

object Initial : ChangeLanguageState()
