/*
 * Gives a picture URL string its own type as an inline value class.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class UserProfilePicture(val url: String)
