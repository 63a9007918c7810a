/*
 * Three delivery stages; ordinals follow declaration order: SENT 0, DELIVERED 1, SEEN 2.
 */
package com.ixvolin.taskedin.domain.entities

enum class DeliverState {
    SENT,
    DELIVERED,
    SEEN
}
