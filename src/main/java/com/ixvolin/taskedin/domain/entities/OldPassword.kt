/*
 * Gives a password string its own type, usually a bare String at runtime.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class OldPassword(val value: String)
