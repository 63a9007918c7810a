/*
 * Wraps a company's stuff count as an Int in its own type.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class CompanyStuffCount(val count: Int)
