/*
 * Wraps an image URL string in its own zero-overhead inline value type.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class UserProfilePicUrl(val imageUrl: String)
