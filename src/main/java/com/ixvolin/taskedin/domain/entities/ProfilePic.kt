/*
 * Wraps a nullable image String, so a profile picture may be absent.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class ProfilePic(val image: String?)
