/*
 * Wraps a nullable description string, so an absent description still arrives as a non-null
 * wrapper.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class DepartmentDescription(val description: String?)
