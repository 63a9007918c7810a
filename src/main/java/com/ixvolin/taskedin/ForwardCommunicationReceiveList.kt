/*
 * Keeps only List elements; their contents are unchecked because generic types are erased at
 * runtime.
 */
package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

internal fun Flow<Any?>.receiveList(): Flow<List<Any?>> {
    return filterIsInstance<List<Any?>>()
}
