/*
 * Wraps a non-null String value holding a profile picture as Base64.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class ProfilePictureBase64(val value: String)
