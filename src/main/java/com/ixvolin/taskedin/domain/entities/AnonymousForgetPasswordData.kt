/*
 * Groups a user's phone number with a second phone number value.
 */
package com.ixvolin.taskedin.domain.entities

data class AnonymousForgetPasswordData(
    val phone: PhoneNumber,
    val twilioPhoneNumber: PhoneNumber,
)
