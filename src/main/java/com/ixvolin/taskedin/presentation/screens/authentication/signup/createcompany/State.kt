/*
 * Create-company screen state: either the editable form (Initial) or a submission in progress
 * (Loading) holding the CreateCompany action.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import android.net.Uri
import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyCategoryUi
import com.ixvolin.taskedin.presentation.screens.countries.Country
import com.ixvolin.taskedin.presentation.screens.noOfEmployee.NumberOfEmployee
import java.io.File

sealed class State {
    /**
     * All fields default to null or an empty list, so a bare Initial() is an empty form; logo and
     * profile picture each keep a chosen Uri/File pair plus a separate temp File/Uri pair.
     */
    data class Initial(
        val companyLogoUri: Uri? = null,
        val companyLogoFile: File? = null,
        val profilePictureUri: Uri? = null,
        val profilePictureFile: File? = null,
        val companyLogoTempFile: File? = null,
        val companyLogoTempFileUri: Uri? = null,
        val profilePictureTempFile: File? = null,
        val profilePictureTempFileUri: Uri? = null,
        val country: Country? = null,
        val fields: List<CompanyCategoryUi> = listOf(),
        val noOfEmployee: NumberOfEmployee? = null,
    ) : State()

    /**
     * Keeps only the CreateCompany action, not the form fields.
     */
    data class Loading(val action: Actions.CreateCompany) : State()
}
