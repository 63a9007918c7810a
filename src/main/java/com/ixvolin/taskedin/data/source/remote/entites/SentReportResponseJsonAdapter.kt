/*
 * Parses and writes SentReportResponse, whose five nullable fields all have default values.
 * fromJson reads each known key through an Int or Float delegate adapter and clears one bit of
 * mask0 for each key it sees. The Kotlin synthetic defaults constructor, found once by reflection
 * and cached, then receives the values plus that mask, so fields that were not seen take their
 * declared defaults. toJson writes all five keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SentReportResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SentReportResponse>() {
    /**
     * Position in this list is both the index selectName returns and the mask bit each branch
     * clears: index 0 is bit 0, and index 4 is bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("EndedNo",
            "EndedPercentage", "InProgressNo", "InProgressPercentage", "TotalTasks")

    /**
     * Nullable adapters pass an explicit JSON null through as null instead of throwing, so no
     * field here is rejected for being null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "EndedNo")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "EndedPercentage")

    /**
     * Caches the reflective constructor lookup; volatile so a reference written by one thread is
     * visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SentReportResponse>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SentReportResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SentReportResponse {
        var endedNo: Int? = null
        var endedPercentage: Float? = null
        var inProgressNo: Int? = null
        var inProgressPercentage: Float? = null
        var totalTasks: Int? = null
        // Starts with all bits set, meaning every parameter uses its default, and each branch
        // below clears its own bit. Example: with only EndedNo and TotalTasks present, -1 and
        // 0xfffffffe and 0xffffffef gives 0xffffffee. Bits 1, 2 and 3 stay set, so those three
        // fields fall back to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    endedNo = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    endedPercentage = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    inProgressNo = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    inProgressPercentage = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    totalTasks = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Parameter list matches the synthetic constructor: the five boxed field types, an Int
        // bitmask and the marker type. Changing the data class's fields requires updating this
        // signature and the newInstance arguments together.
        @Suppress("DEPRECATION")
        val localConstructor: Constructor<SentReportResponse> =
                this.constructorRef ?:SentReportResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                        Float::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // The trailing null fills the marker parameter; since every default is null, an absent key
        // and an explicit null end with the same value.
        return localConstructor.newInstance(
            endedNo,
            endedPercentage,
            inProgressNo,
            inProgressPercentage,
            totalTasks,
            mask0,
            null
        )
    }

    /**
     * Null field values are handed to the nullable adapters as well, so every key is passed to the
     * writer whatever its content.
     */
    override fun toJson(writer: JsonWriter, value: SentReportResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EndedNo")
        nullableIntAdapter.toJson(writer, value.EndedNo)

        writer.name("EndedPercentage")
        nullableFloatAdapter.toJson(writer, value.EndedPercentage)

        writer.name("InProgressNo")
        nullableIntAdapter.toJson(writer, value.InProgressNo)

        writer.name("InProgressPercentage")
        nullableFloatAdapter.toJson(writer, value.InProgressPercentage)

        writer.name("TotalTasks")
        nullableIntAdapter.toJson(writer, value.TotalTasks)

        writer.endObject()
    }
}
