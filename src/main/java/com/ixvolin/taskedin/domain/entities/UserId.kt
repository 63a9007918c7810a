/*
 * Wraps a Long user id so it cannot be mixed with other numbers.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class UserId(val id : Long)
