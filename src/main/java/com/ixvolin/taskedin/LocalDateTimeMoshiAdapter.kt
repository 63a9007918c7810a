/*
 * Converts LocalDateTime to and from ISO local date-time text for Moshi; writing keeps the clock
 * value as is, while reading takes the text as UTC and shifts it into the device's default zone.
 */
package com.ixvolin.taskedin

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class LocalDateTimeMoshiAdapter {
    companion object {
        private val FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME
    }

    @ToJson fun toJson(value: LocalDateTime): String {
        return FORMATTER.format(value)
    }

    @FromJson fun fromJson(value: String): LocalDateTime {
        // With the device at UTC+2, text ending T10:00 reads back as 12:00.
        return LocalDateTime.ofInstant(FORMATTER.withZone(ZoneOffset.UTC).parse(value, Instant::from), ZoneId.systemDefault())

    }
}
