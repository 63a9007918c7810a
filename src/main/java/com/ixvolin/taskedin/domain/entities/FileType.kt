/*
 * Wraps a file type as an integer code; this type checks no range.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class FileType(val value: Int)
