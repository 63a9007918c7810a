/*
 * Drops null elements, since filterIsInstance infers Any from the return type.
 */
package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance

internal fun Flow<Any?>.receiveFilterIsInstance(): Flow<Any> {
    return filterIsInstance()
}
