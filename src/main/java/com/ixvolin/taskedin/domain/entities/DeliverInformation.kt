/*
 * Groups a delivery's sent, delivered and read times with its state, any of which may be null.
 */
package com.ixvolin.taskedin.domain.entities

import java.time.LocalDateTime

data class DeliverInformation(
    val sentTime: LocalDateTime?,
    val deliveredTime: LocalDateTime?,
    val readTime: LocalDateTime?,
    val state: DeliverState?
)
