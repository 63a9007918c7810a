/*
 * Gives a user's name string its own type, separate from other strings.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class UserName(val name : String)
