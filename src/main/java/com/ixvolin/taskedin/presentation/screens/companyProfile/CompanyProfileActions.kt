/*
 * Sealed set of inputs for the company profile screen; data subclasses carry a CompanyId or an
 * image Uri, while object subclasses carry no payload.
 */
package com.ixvolin.taskedin.presentation.screens.companyProfile

import android.net.Uri
import com.ixvolin.taskedin.domain.entities.CompanyId

sealed class CompanyProfileActions {
    data class Fetch(val companyId: CompanyId) : CompanyProfileActions()
    object TryAgain : CompanyProfileActions()
    data class ChangeChatBackground(val imageUri: Uri) : CompanyProfileActions()
    object ResetChatBackground : CompanyProfileActions()
    object SendCompanyDataToEdit : CompanyProfileActions()
}
