/*
 * A failed language change: an optional message plus the language that was requested.
 */
package com.ixvolin.taskedin.presentation.screens.changelanguage

import com.ixvolin.taskedin.ErrorMessage
import com.ixvolin.taskedin.presentation.screens.home.Languages

data class Error(val errorMessage: ErrorMessage?, val SelectedLang: Languages) :
    ChangeLanguageState()
