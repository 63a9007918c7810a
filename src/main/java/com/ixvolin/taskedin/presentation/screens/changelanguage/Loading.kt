/*
 * A language change request is waiting for a response.
 */
package com.ixvolin.taskedin.presentation.screens.changelanguage

object Loading : ChangeLanguageState()
