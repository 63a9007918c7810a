/*
 * Pairs a date string with a time string as one value.
 */
package com.ixvolin.taskedin.presentation.screens.notification.entities

data class DateTimeValue(
    val date: String,
    val time: String
)
