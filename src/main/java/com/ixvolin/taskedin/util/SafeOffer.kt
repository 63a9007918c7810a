package com.ixvolin.taskedin.util

import kotlinx.coroutines.channels.SendChannel

/**
 * Offers [element] without suspending; false when the channel is full or closed, where offer
 * would have thrown.
 */
fun <E> SendChannel<E>.safeOffer(element: E): Boolean =
    runCatching { trySend(element).isSuccess }.getOrDefault(false)
