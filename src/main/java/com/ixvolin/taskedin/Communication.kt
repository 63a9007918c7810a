package com.ixvolin.taskedin

/**
 * Returns null if any element is not T; an empty list passes.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T> List<*>.asListOfType(): List<T>? =
        if (all { it is T }) this as List<T> else null

inline fun <reified A, reified B> Pair<*, *>.asPairOf(): Pair<A, B>? =
    if (this.first is A && this.second is B) Pair(this.first as A, this.second as B) else null
