/*
 * Holds a phone number and a password together as one immutable value.
 */
package com.ixvolin.taskedin.domain.entities

data class AnonymousCredentials(
    val phoneNumber: PhoneNumber,
    val password: Password,
)
