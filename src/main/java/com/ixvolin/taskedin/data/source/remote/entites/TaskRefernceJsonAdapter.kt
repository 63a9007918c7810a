/*
 * Converts TaskRefernce to and from JSON with Moshi, reading "GUId" as a nullable String and
 * "UserId" as a required Long. fromJson tracks in a one-bit mask whether GUId appeared. It then
 * builds the object through the cached default-argument constructor, so an absent GUId takes its
 * declared default of null. toJson writes both keys back under the names fromJson reads.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TaskRefernceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TaskRefernce>() {
    private val options: JsonReader.Options = JsonReader.Options.of("GUId", "UserId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "gUId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "userId")

    /**
     * Filled on the first fromJson call and reused after.
     */
    @Volatile
    private var constructorRef: Constructor<TaskRefernce>? = null

    override fun toString() = buildString(34) {
        append("GeneratedJsonAdapter(").append("TaskRefernce").append(')')
    }
    
    override fun fromJson(reader: JsonReader): TaskRefernce {
        var gUId: String? = null
        var userId: Long? = null
        // Only bit 0 is used: it is cleared when GUId is read, and if it stays set the constructor
        // uses gUId's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gUId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    val _value = longAdapter.fromJson(reader)
                    // An explicit null for UserId throws immediately, while GUId accepts null.
                    if (_value == null)
                    {
                        throw Util.unexpectedNull("userId", "UserId", reader)
                    } else {
                        userId = _value
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looked up and cached before the missing-UserId check below, so it is stored even when
        // that check throws.
        val localConstructor: Constructor<TaskRefernce> = constructorRef
            ?: TaskRefernce::class.java.getDeclaredConstructor(String::class.java,
            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: {"UserId": 7} leaves mask0 at -1 and yields gUId null, userId 7; the boxed
        // userId is unboxed for the primitive long parameter.
        return localConstructor.newInstance(
            gUId,
            userId ?: throw Util.missingProperty("userId", "UserId", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: TaskRefernce?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("GUId")
        this.nullableStringAdapter.toJson(writer, value.gUId)
        writer.name("UserId")
        this.longAdapter.toJson(writer, value.userId)
        writer.endObject()
    }
}
