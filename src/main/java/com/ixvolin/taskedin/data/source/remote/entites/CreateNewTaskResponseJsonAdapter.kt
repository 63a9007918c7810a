/*
 * Reads and writes CreateNewTaskResponse as a JSON object whose only known key is TaskID. fromJson
 * tracks in a one-bit mask whether TaskID appeared, then builds the object through the reflected
 * default-argument constructor, cached after first use, so an absent key leaves the class default
 * in place. toJson always writes the TaskID name.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateNewTaskResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateNewTaskResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("TaskID")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "TaskID"
    )

    @Volatile
    private var constructorRef: Constructor<CreateNewTaskResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreateNewTaskResponse)"
    }

    override fun fromJson(reader: JsonReader): CreateNewTaskResponse {
        var tASKID: Long? = null
        // -1 sets every bit, so TaskID is marked for its default until the key is read.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    tASKID = nullableLongAdapter.fromJson(reader)
                    // Clearing bit 0 records that TaskID was present, so even an explicit JSON
                    // null is passed in rather than replaced by the default.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // Looks up the constructor taking a boxed Long, the mask Int and the marker type, and
        // caches it in constructorRef.
        val localConstructor: Constructor<CreateNewTaskResponse> = constructorRef
            ?: CreateNewTaskResponse::class.java.getDeclaredConstructor(
                Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).apply { constructorRef = this }
        // Passes the value, the mask and null for the marker slot; with no TaskID key the mask
        // stays -1.
        return localConstructor.newInstance(tASKID, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: CreateNewTaskResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("TaskID")
        nullableLongAdapter.toJson(writer, value.TaskID)
        writer.endObject()
    }
}
