/*
 * Lists the one-off events the screen sends: show a toast or dismiss.
 */
package com.ixvolin.taskedin.presentation.screens.companyfields

import androidx.annotation.StringRes

sealed class CompanyFieldsEffect {
    data class ShowToast(@param:StringRes val textRes: Int) : CompanyFieldsEffect()
    object Dismiss : CompanyFieldsEffect()
}
