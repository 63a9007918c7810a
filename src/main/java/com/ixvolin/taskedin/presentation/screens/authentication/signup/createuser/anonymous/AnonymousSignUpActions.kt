/*
 * Lists, as a sealed hierarchy, every action the anonymous sign-up form can send, so a `when` over
 * it can be exhaustive. The photo actions carry at most a picked Uri. SignUp bundles all the form
 * fields as domain value types.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createuser.anonymous

import android.net.Uri
import com.ixvolin.taskedin.domain.entities.CountryId
import com.ixvolin.taskedin.domain.entities.Email
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.Password
import com.ixvolin.taskedin.domain.entities.PhoneNumber
import com.ixvolin.taskedin.domain.entities.UserName
import java.io.File

sealed class AnonymousSignUpActions {


    object ProfilePhotoCaptured : AnonymousSignUpActions()

    object ProfilePhotoCancelled : AnonymousSignUpActions()


    object ClearProfilePicture : AnonymousSignUpActions()

    data class ProfilePhotoPicked(val uri: Uri) : AnonymousSignUpActions()

    /**
     * Both picture fields are nullable, so a sign-up can be sent without a profile picture.
     */
    data class SignUp(
        val profilePictureUri: Uri?,
        val profilePictureFile: File?,
        val fullName: UserName,
        val jobTitle: JobTitle,
        val countryId: CountryId,
        val phoneNumber: PhoneNumber,
        val email: Email,
        val password: Password,
    ) : AnonymousSignUpActions()
}
