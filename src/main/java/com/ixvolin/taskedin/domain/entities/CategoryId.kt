/*
 * Inline wrapper that keeps category ids apart from other Long values at compile time.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class CategoryId(val id: Long)
