/*
 * Holds an already formatted end date as a String, not a date type.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class RepeatEndDateFormatted(val date: String)
