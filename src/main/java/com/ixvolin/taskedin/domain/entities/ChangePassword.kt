package com.ixvolin.taskedin.domain.entities

/**
 * Both fields are Strings, so swapped positional arguments still compile; named arguments avoid
 * this.
 */
data class ChangePassword(
    val newPassword: String,
    val oldPassword: String
)
