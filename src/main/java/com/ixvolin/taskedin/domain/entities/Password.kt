/*
 * Wraps a password String in its own type so it can't be swapped for other Strings.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class Password(val password: String)
