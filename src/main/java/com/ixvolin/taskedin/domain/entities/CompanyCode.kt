package com.ixvolin.taskedin.domain.entities

/**
 * Inline wrapper that gives String company codes their own type.
 */
@JvmInline
value class CompanyCode(val code: String)
