package com.ixvolin.taskedin

import androidx.room.TypeConverter

import java.time.LocalDateTime

/**
 * Stores dates as ISO-8601 text (e.g. 2026-12-15T14:00), which the DAOs' datetime() reads.
 */
class LocalDateTimeRoomAdapter {
    @TypeConverter fun fromTimestamp(value: String?): LocalDateTime? {
        return value?.let { LocalDateTime.parse(it) }
    }

    @TypeConverter fun dateToTimestamp(date: LocalDateTime?): String? {
        // null stays null.
        return date?.toString()
    }
}
