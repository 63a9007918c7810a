/*
 * Wraps a rejection reason String in its own type, stored exactly as given.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class RejectionReason(val reason: String)
