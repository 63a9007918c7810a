/*
 * Converts UpdateTaskTimelineRequest to and from a JSON object with the keys ActualTime,
 * EstimatedTime and TaskRefreanceId. fromJson accepts keys in any order and records in a bitmask
 * which of the first two were read. It then builds the object through a reflected constructor that
 * takes that mask. toJson writes all three keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateTaskTimelineRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateTaskTimelineRequest>() {
    /**
     * The key order fixes the indices selectName returns: 0, 1 or 2 for these keys and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ActualTime",
        "EstimatedTime", "TaskRefreanceId")

    /**
     * Shared by ActualTime and EstimatedTime; a JSON null is accepted and kept as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "ActualTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "TaskRefreanceId")

    /**
     * Filled on the first fromJson call and reused afterwards; volatile so that a value one thread
     * stores is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateTaskTimelineRequest>? = null

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UpdateTaskTimelineRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateTaskTimelineRequest {
        var ActualTime: Int? = null
        var EstimatedTime: Int? = null
        var TaskRefreanceId: Int? = null
        // All bits start set, and a key's bit is cleared when that key is read. With only
        // EstimatedTime and TaskRefreanceId present, mask0 ends as -1 and ~2, which is -3.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ActualTime = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    EstimatedTime = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // An explicit null throws here, unlike the two nullable fields.
                    TaskRefreanceId = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "TaskRefreanceId", "TaskRefreanceId", reader)
                }
            }
        }
        reader.endObject()
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The signature is two boxed Integers, two ints and the marker type; the second int
            // receives mask0, and the trailing null fills the marker slot.
            constructorRef = UpdateTaskTimelineRequest::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
                java.lang.Integer::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        val localTaskRefreanceId = TaskRefreanceId ?: throw Util.missingProperty("TaskRefreanceId",
            "TaskRefreanceId", reader)
        return constructorRef.newInstance(ActualTime, EstimatedTime, localTaskRefreanceId, mask0,
            null)
    }

    override fun toJson(writer: JsonWriter, value: UpdateTaskTimelineRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ActualTime")
        // Whether a null is actually written depends on the writer's serializeNulls setting.
        this.nullableIntAdapter.toJson(writer, value.ActualTime)
        writer.name("EstimatedTime")
        this.nullableIntAdapter.toJson(writer, value.EstimatedTime)
        writer.name("TaskRefreanceId")
        this.intAdapter.toJson(writer, value.TaskRefreanceId)
        writer.endObject()
    }
}
