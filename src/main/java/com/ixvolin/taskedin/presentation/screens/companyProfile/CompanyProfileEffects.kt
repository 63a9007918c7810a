/*
 * Sealed set of one-off outcomes for the company profile screen: a snackbar holding a string
 * resource id, plus payload-free chat background results.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import androidx.annotation.StringRes

sealed class CompanyProfileEffects {
    data class ShowSnakeBar(@StringRes val textRes: Int) : CompanyProfileEffects()
    object ChangeChatBackgroundSuccess : CompanyProfileEffects()
    object ChangeChatBackgroundFail : CompanyProfileEffects()
    object ResetChatBackgroundSuccess : CompanyProfileEffects()
}
