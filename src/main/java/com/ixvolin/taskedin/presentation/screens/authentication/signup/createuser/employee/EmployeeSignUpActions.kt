/*
 * Lists the inputs the employee sign-up screen can send: photo capture, cancel and pick events,
 * clearing the picture, and the final SignUp submission. Only the picked photo and SignUp carry
 * data; the rest are singleton objects.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.employee

import android.net.Uri
import com.ixvolin.taskedin.domain.entities.CompanyName
import com.ixvolin.taskedin.domain.entities.CountryId
import com.ixvolin.taskedin.domain.entities.Email
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.ManagerCode
import com.ixvolin.taskedin.domain.entities.Password
import com.ixvolin.taskedin.domain.entities.PhoneNumber
import com.ixvolin.taskedin.domain.entities.UserName
import java.io.File

sealed class EmployeeSignUpActions {
    object ProfilePhotoCaptured : EmployeeSignUpActions()
    object ProfilePhotoCancelled : EmployeeSignUpActions()
    data class ProfilePhotoPicked(val uri: Uri) : EmployeeSignUpActions()
    object ClearProfilePicture : EmployeeSignUpActions()
    /**
     * Both picture fields are nullable, so the submission can carry no photo; the other fields are
     * typed domain values rather than raw strings.
     */
    data class SignUp(
        val profilePictureUri: Uri?,
        val profilePictureFile: File?,
        val managerCode: ManagerCode,
        val companyName: CompanyName,
        val fullName: UserName,
        val jobTitle: JobTitle,
        val countryId: CountryId,
        val phoneNumber: PhoneNumber,
        val email: Email,
        val password: Password
    ) : EmployeeSignUpActions()
}
