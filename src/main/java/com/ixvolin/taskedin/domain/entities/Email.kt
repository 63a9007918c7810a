/*
 * Wraps an email string as its own type, usually kept as a bare String at runtime.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class Email(
    val email: String,
)
