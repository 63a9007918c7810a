/*
 * Defines the closed set of events for a form that creates a company together with its first
 * user's profile: logo and profile-photo handling, country and field selection, and final
 * submission. Because the class is sealed, a `when` over Actions can cover every case without an
 * else branch.
 */
package com.ixvolin.taskedin.presentation.screens.authentication.signup.createcompany

import android.net.Uri
import com.ixvolin.taskedin.domain.entities.CompanyName
import com.ixvolin.taskedin.domain.entities.Email
import com.ixvolin.taskedin.domain.entities.JobTitle
import com.ixvolin.taskedin.domain.entities.Password
import com.ixvolin.taskedin.domain.entities.PhoneNumber
import com.ixvolin.taskedin.domain.entities.UserName
import com.ixvolin.taskedin.presentation.screens.companyfields.CompanyCategoryUi
import com.ixvolin.taskedin.presentation.screens.countries.Country
import com.ixvolin.taskedin.presentation.screens.noOfEmployee.NumberOfEmployee
import java.io.File

sealed class Actions {

    /**
     * Carries no payload, unlike CompanyLogoPhotoPicked, which carries the chosen Uri.
     */
    object CompanyLogoPhotoCaptured : Actions()

    object CompanyLogoPhotoCancelled : Actions()

    data class CompanyLogoPhotoPicked(val uri: Uri) : Actions()

    object ClearCompanyLogoPicture : Actions()

    data class SelectCountry(val country: Country) : Actions()

    /**
     * Carries a whole list of fields rather than a single one.
     */
    data class SelectFields(val fields: List<CompanyCategoryUi>) : Actions()

    object ProfilePhotoCaptured : Actions()

    object ProfilePhotoCancelled : Actions()

    data class ProfilePhotoPicked(val uri: Uri) : Actions()

    object ClearProfilePicture : Actions()

    /**
     * The logo Uri and File default to null and may be omitted, but the profile picture pair has
     * no default and must be passed, even if as null.
     */
    data class CreateCompany(
        val companyLogoUri: Uri? = null,
        val companyLogoFile: File? = null,
        val companyName: CompanyName,
        val companyFields: List<CompanyCategoryUi>,
        val noOfEmployee: NumberOfEmployee,
        val profilePictureUri: Uri?,
        val profilePictureFile: File?,
        val fullName: UserName,
        val jobTitle: JobTitle,
        val country: Country,
        val phoneNumber: PhoneNumber,
        val email: Email,
        val password: Password
    ) : Actions()

}
