/*
 * Models the edit-company screen as either the IntState placeholder or an EditState that holds the
 * business account and company data being edited.
 */
package com.ixvolin.taskedin.presentation.screens.editcompanyprofile

import com.ixvolin.taskedin.domain.entities.Account
import com.ixvolin.taskedin.presentation.common.UpdatingState
import com.ixvolin.taskedin.presentation.screens.companyProfile.CompanyProfileUi

sealed class EditCompanyState {
    object IntState : EditCompanyState()

    /**
     * Only the account and company data must be passed in; the logo upload, updating,
     * editing-field and admin and business-head update values fall back to the defaults shown.
     */
    data class EditState(
        val currentAccount: Account.Business,
        val companyData: CompanyProfileUi,
        val uploadCompanyLogoState: UploadCompanyLogoState = UploadCompanyLogoState.Closed,
        val isUpdating: Boolean = false,
        val currentEditingField: EditingFields = EditingFields.DEFAULT,
        val updateAdminsState: UpdatingState = UpdatingState.INITIAL_STATE,
        val updateBusinessHeadState: UpdatingState = UpdatingState.INITIAL_STATE,
    ) : EditCompanyState()

}
