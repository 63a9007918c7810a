/*
 * Models the employee sign-up screen as either an editable form holding the picture files and
 * URIs, manager code and country, or a loading state that carries the submitted sign-up action.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

import android.net.Uri
import com.ixvolin.taskedin.domain.entities.ManagerCode
import com.ixvolin.taskedin.presentation.screens.countries.Country
import java.io.File

sealed class EmployeeSignUpState {

    /**
     * Every field defaults to null, so Initial() is the empty form and copy can fill one field at
     * a time.
     */
    data class Initial(
        val profilePictureUri: Uri? = null,
        val profilePictureFile: File? = null,
        val profilePictureTempFile: File? = null,
        val profilePictureTempFileUri: Uri? = null,
        val managerCode: ManagerCode? = null,
        val country: Country? = null
    ) : EmployeeSignUpState()

    data class Loading(
        val action: EmployeeSignUpActions.SignUp
    ) : EmployeeSignUpState()
}
