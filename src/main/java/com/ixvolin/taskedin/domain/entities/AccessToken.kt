/*
 * Gives the access token its own type over an inlined String.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class AccessToken(val token: String)
