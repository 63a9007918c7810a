/*
 * Converts between JSON objects and TaskGroupResponse values with Moshi, handing each field to a
 * nullable Long, String, LocalDateTime or Int adapter obtained once at construction. fromJson
 * accepts keys in any order and records in a bit mask which of the eight fields appeared. It then
 * builds the result through the reflective default-argument constructor, which is cached in
 * constructorRef after its first lookup. toJson writes the same eight keys in a fixed order, so
 * its output reads back through fromJson, and since every field is nullable no key is required.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime

class TaskGroupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskGroupResponse>() {
    /**
     * Positions here are the indexes selectName returns below; matching is by exact spelling, so
     * only lowercase "state" is read and a key such as "State" is skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TaskID",
            "Title", "StartDate", "EndDate", "Priority", "RefCount", "RepeatedPeriod", "state")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "taskID")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java,
            emptySet(), "startDate")

    /**
     * One Int adapter serves Priority, RefCount, RepeatedPeriod and state.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "priority")

    /**
     * Concurrent first calls may each look the constructor up; the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<TaskGroupResponse>? = null

    /**
     * Capacity 39 is the exact length: 21 for the prefix, 17 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString() = buildString(39) {
        append("GeneratedJsonAdapter(").append("TaskGroupResponse").append(')')
    }
    
    override fun fromJson(reader: JsonReader): TaskGroupResponse {
        var taskID: Long? = null
        var title: String? = null
        var startDate: LocalDateTime? = null
        var endDate: LocalDateTime? = null
        var priority: Int? = null
        var refCount: Int? = null
        var repeatedPeriod: Int? = null
        var state: Int? = null
        // Starts with all bits set; each field read clears its own bit (bit 0 for TaskID up to bit
        // 7 for state), and a bit still set tells the constructor to use that parameter's default.
        // Example: an object with only TaskID and Title leaves 0xFFFFFFFC, so the other six take
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is stored and still clears the bit, so it replaces the
                    // default; a repeated key overwrites the earlier value.
                    taskID = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    startDate = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    endDate = nullableLocalDateTimeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    priority = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    refCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    repeatedPeriod = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    state = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the synthetic constructor taking the eight values, the int mask and a marker;
        // the trailing null below fills that marker.
        val localConstructor: Constructor<TaskGroupResponse> = constructorRef ?:
            TaskGroupResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                String::class.java, LocalDateTime::class.java, LocalDateTime::class.java,
                Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(
            taskID,
            title,
            startDate,
            endDate,
            priority,
            refCount,
            repeatedPeriod,
            state,
            mask0,
            null
        )
    }

    /**
     * Rejects a null value outright; callers that need nulls wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: TaskGroupResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("TaskID")
        this.nullableLongAdapter.toJson(writer, value.taskID)
        writer.name("Title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("StartDate")
        this.nullableLocalDateTimeAdapter.toJson(writer, value.startDate)
        writer.name("EndDate")
        this.nullableLocalDateTimeAdapter.toJson(writer, value.endDate)
        writer.name("Priority")
        this.nullableIntAdapter.toJson(writer, value.priority)
        writer.name("RefCount")
        this.nullableIntAdapter.toJson(writer, value.refCount)
        writer.name("RepeatedPeriod")
        this.nullableIntAdapter.toJson(writer, value.repeatedPeriod)
        writer.name("state")
        this.nullableIntAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
