/*
 * Wraps a company's Long id in its own type, kept apart from other Long ids.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class CompanyId(val id: Long)
