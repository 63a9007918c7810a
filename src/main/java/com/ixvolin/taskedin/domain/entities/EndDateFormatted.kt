/*
 * Holds an end date already rendered as text; this type enforces no format.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class EndDateFormatted(val date: String)
