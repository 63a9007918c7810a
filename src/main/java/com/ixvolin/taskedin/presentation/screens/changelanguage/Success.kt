/*
 * The repository accepted the change to the given language.
 */
package com.ixvolin.taskedin.presentation.screens.changelanguage

import com.ixvolin.taskedin.presentation.screens.home.Languages

data class Success(val lang: Languages) : ChangeLanguageState()
