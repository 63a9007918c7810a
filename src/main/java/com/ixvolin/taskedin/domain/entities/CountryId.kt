/*
 * Wraps a country's Long id in its own type, apart from CompanyId.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class CountryId(val id: Long)
