/*
 * Gives a Long offset its own type, usually stored as a bare Long.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class Offset(val offset: Long)
