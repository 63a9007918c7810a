package com.ixvolin.taskedin

import androidx.room.TypeConverter

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

class LocalDateTimeRoomAdapter {
    @TypeConverter fun fromTimestamp(value: Long?): LocalDateTime? {
        return value?.let {
            LocalDateTime.ofInstant(
                Instant.ofEpochMilli(it),
                ZoneOffset.UTC
            )
        }
    }

    @TypeConverter fun dateToTimestamp(date: LocalDateTime?): Long? {
        // Uses the same UTC offset as fromTimestamp so a stored value reads back unchanged; null
        // stays null.
        return date?.toInstant(ZoneOffset.UTC)?.toEpochMilli()
    }
}
