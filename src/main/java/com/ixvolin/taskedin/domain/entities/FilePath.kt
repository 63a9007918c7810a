/*
 * Wraps a file path string as its own type, kept apart from FileName.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class FilePath(val value: String)
