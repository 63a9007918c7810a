/*
 * Bundles the fields submitted at sign-up into one immutable value; only the profile picture may
 * be null.
 */
package com.ixvolin.taskedin.domain.entities

data class AnonymousSignUpData(
    val profilePicture: ProfilePictureBase64?,
    val fullName: UserName,
    val jobTitle: JobTitle,
    val countryId: CountryId,
    val phoneNumber: PhoneNumber,
    val email: Email,
    val password: Password,
)
