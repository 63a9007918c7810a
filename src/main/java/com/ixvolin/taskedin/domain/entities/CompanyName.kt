/*
 * Wraps a company's name string in its own type, apart from other strings.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class CompanyName(val name: String)
