/*
 * Gives a job description string its own type, distinct from other strings.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class UserJobDescription(val description : String)
