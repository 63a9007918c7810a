/*
 * Wraps a non-null name string, keeping department names apart from other String parameters.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class DepartmentName(val name: String)
