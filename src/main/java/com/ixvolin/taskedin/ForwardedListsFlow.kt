package com.ixvolin.taskedin

import kotlinx.coroutines.flow.Flow

/** Passes on only the lists among the forwarded values. */
class ForwardedListsFlow(upstream: Flow<Any?>) : Flow<Any?> by upstream.receiveList()
