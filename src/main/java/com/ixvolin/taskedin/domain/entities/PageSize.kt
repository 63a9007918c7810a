/*
 * Wraps an Int page size in its own type, unboxed where the JVM allows.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class PageSize(val size: Int)
