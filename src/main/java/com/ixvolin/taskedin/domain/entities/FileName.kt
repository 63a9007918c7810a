/*
 * Wraps a file's name as its own type, kept apart from FilePath.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class FileName(val value: String)
