/*
 * Wraps a Long id so department ids can't be passed where other Longs are expected.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class DepartmentId(val id: Long)
