package com.dranolio.flowredux

/**
 * Returns the machine's state as it is at the moment of the call, so a value read before a
 * suspension may be stale after it.
 */
typealias GetState<S> = () -> S
