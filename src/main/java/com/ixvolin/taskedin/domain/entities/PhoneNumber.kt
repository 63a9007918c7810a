/*
 * Wraps a phone number String in its own type, stored exactly as given.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class PhoneNumber(val phone: String)
