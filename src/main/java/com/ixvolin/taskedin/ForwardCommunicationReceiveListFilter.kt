package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

// Passes only lists in which every element matches the type; empty lists pass too.
internal fun Flow<List<Any?>>.receiveListFilter() : Flow<List<Any?>>{
    // Null is never Any, so any list holding a null element is dropped.
    return filter { it.all { it is Any } }
}
