/*
 * Holds a limit and an offset together as two plain Longs.
 */
package com.ixvolin.taskedin.domain.entities

data class LimitAndOffset(val limit: Long, val offset: Long)
