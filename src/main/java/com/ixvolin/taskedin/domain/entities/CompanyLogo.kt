/*
 * Wraps a company's logo string, which may be null, in its own type.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class CompanyLogo(val logo: String?)
