/*
 * Wraps a raw Int count with no range checks applied.
 */
package com.ixvolin.taskedin.domain.entities

@JvmInline
value class TaskReferenceCount(val value: Int) {
}
