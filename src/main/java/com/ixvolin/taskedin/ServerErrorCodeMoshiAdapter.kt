/*
 * Writes ServerErrorCode as its ordinal and reads an integer back to the constant with that
 * ordinal.
 */
package com.ixvolin.taskedin

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ServerErrorCodeMoshiAdapter {
    @ToJson fun toJson(value: ServerErrorCode): Int {
        return value.ordinal
    }

    @FromJson fun fromJson(value: Int?): ServerErrorCode? {
        value ?: return null
        // An integer with no matching ordinal, such as 22 or -1, reads as null instead of failing.
        return ServerErrorCode.values().firstOrNull { it.ordinal == value }
    }
}
