/*
 * Maps the JSON object {"id": ...} to TaskGroupByIdRequest and back. One mask bit records whether
 * "id" appeared, and the object is built through the default-argument constructor, so a missing id
 * takes the declared default null.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [TaskGroupByIdRequest].
 */
class TaskGroupByIdRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<TaskGroupByIdRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "id"
        )

    @Volatile
    private var constructorRef: Constructor<TaskGroupByIdRequest>? =
        null

    override fun toString(): String =
        "GeneratedJsonAdapter(${"TaskGroupByIdRequest"})"

    override fun fromJson(reader: JsonReader): TaskGroupByIdRequest? {
        var id: String? = null
        // Bit 0 stays set while "id" is absent; reading it, even as null, clears it to 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names return -1 without being consumed, so they are skipped along with
            // their value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        return run {
            var localConstructor: Constructor<TaskGroupByIdRequest>? = constructorRef
            if (localConstructor == null) {
                // The parameters are the String id, one int mask and the DefaultConstructorMarker;
                // the lookup happens once and is cached in constructorRef.
                localConstructor = TaskGroupByIdRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
                localConstructor
            } else {
                localConstructor
            }
            localConstructor.newInstance(
                id,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TaskGroupByIdRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        // A null id is emitted as JSON null, which JsonWriter omits unless serializeNulls is set.
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
