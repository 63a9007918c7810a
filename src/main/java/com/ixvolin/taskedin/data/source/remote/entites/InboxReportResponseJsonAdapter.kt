/*
 * Converts between JSON objects and InboxReportResponse with Moshi, using nine keys whose names
 * match the properties exactly. Reading passes each value to an Int? or Float? adapter and records
 * in a bit mask which keys appeared. It then builds the object through the class's defaults
 * constructor, so keys that never appeared take the declared defaults. That constructor is found
 * once by reflection and cached for later calls, and writing emits all nine keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InboxReportResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InboxReportResponse>() {
    /**
     * The position of each name here is what selectName returns, and it must line up with the when
     * branches in fromJson and with the bit cleared in mask0; reordering this list changes which
     * property and which bit each key maps to.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("EndedNo",
            "EndedPercentage", "InProgressNo", "InProgressPercentage", "CompletedNo",
            "CompletedPercentage", "NewNo", "NewPercentage", "TotalTasks")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "EndedNo")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "EndedPercentage")

    /**
     * Set on the first fromJson call and reused afterwards; volatile so that a reference stored by
     * one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<InboxReportResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"InboxReportResponse"})"

    override fun fromJson(reader: JsonReader): InboxReportResponse {
        var endedNo: Int? = null
        var endedPercentage: Float? = null
        var inProgressNo: Int? = null
        var inProgressPercentage: Float? = null
        var completedNo: Int? = null
        var completedPercentage: Float? = null
        var newNo: Int? = null
        var newPercentage: Float? = null
        var totalTasks: Int? = null
        // A set bit i means key i of options was never read, so the constructor uses that
        // property's default; all 32 bits start set. For example, if only EndedNo and TotalTasks
        // arrive, bits 0 and 8 are cleared and mask0 ends as 0xfffffefe. A key that is present
        // with a JSON null still clears its bit, so null is passed in place of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and that key's value is then
            // skipped.
            when (reader.selectName(this.options)) {
                0 -> {
                    endedNo = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    endedPercentage = this.nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    inProgressNo = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    inProgressPercentage = this.nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    completedNo = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    completedPercentage = this.nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    newNo = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    newPercentage = this.nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    totalTasks = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<InboxReportResponse> = this.constructorRef ?:
                InboxReportResponse::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                Float::class.javaObjectType, Int::class.javaObjectType,
                Float::class.javaObjectType, Int::class.javaObjectType,
                Float::class.javaObjectType, Int::class.javaObjectType,
                Float::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The arguments must follow the parameter order of the lookup above: nine values, then
        // mask0, then null for the marker parameter; otherwise values land in the wrong properties
        // or the call fails at run time.
        return localConstructor.newInstance(
            endedNo,
            endedPercentage,
            inProgressNo,
            inProgressPercentage,
            completedNo,
            completedPercentage,
            newNo,
            newPercentage,
            totalTasks,
            mask0,
            null
        )
    }

    /**
     * Hands every property, null or not, to the same Int? or Float? adapter that fromJson uses for
     * that key.
     */
    override fun toJson(writer: JsonWriter, value: InboxReportResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EndedNo")
        this.nullableIntAdapter.toJson(writer, value.EndedNo)
        writer.name("EndedPercentage")
        this.nullableFloatAdapter.toJson(writer, value.EndedPercentage)
        writer.name("InProgressNo")
        this.nullableIntAdapter.toJson(writer, value.InProgressNo)
        writer.name("InProgressPercentage")
        this.nullableFloatAdapter.toJson(writer, value.InProgressPercentage)
        writer.name("CompletedNo")
        this.nullableIntAdapter.toJson(writer, value.CompletedNo)
        writer.name("CompletedPercentage")
        this.nullableFloatAdapter.toJson(writer, value.CompletedPercentage)
        writer.name("NewNo")
        this.nullableIntAdapter.toJson(writer, value.NewNo)
        writer.name("NewPercentage")
        this.nullableFloatAdapter.toJson(writer, value.NewPercentage)
        writer.name("TotalTasks")
        this.nullableIntAdapter.toJson(writer, value.TotalTasks)
        writer.endObject()
    }
}
