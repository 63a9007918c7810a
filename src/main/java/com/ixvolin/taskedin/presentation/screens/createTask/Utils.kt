/*
 * Parses date strings with a given pattern and checks whether a server-format date lies in the
 * future, turning parse failures into null or false instead of exceptions.
 */
package com.ixvolin.taskedin.presentation.screens.createTask

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

/**
 * Minute precision with a trailing offset such as +0300; strings with seconds fail to parse.
 */
const val ServerDateTimeFormat = "yyyy-MM-dd'T'HH:mmZZ"
fun getTemporalAccessor(pattern: String, date: String): TemporalAccessor? {
    return try {
        DateTimeFormatter.ofPattern(pattern).run {
            parse(date)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun validDateForWorker(date: String): Boolean {
    val serverDate =
        LocalDateTime.from(getTemporalAccessor(ServerDateTimeFormat, date) ?: return false)
    // LocalDateTime.from drops the offset, so the wall-clock time is compared with the device's
    // local time without converting zones.
    return serverDate.isAfter(LocalDateTime.now())
}
