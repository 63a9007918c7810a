/*
 * Converts ApiUserInboxRequest to and from a JSON object holding the string fields "id" and
 * "creatorId". Reading records in a bitmask which fields were present, then builds the object
 * through a cached reflective constructor that takes both strings, the mask and a trailing marker.
 * A set bit asks that constructor to use the parameter's default instead. Writing emits id, then
 * creatorId, through the same nullable string adapter.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiUserInboxRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiUserInboxRequest>() {
    /**
     * The index of each name is what selectName returns, so 0 must stay "id" and 1 "creatorId" to
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "creatorId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The lookup may run on several threads; volatile makes a stored reference visible to them,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiUserInboxRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiUserInboxRequest"})"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApiUserInboxRequest {
        var id: String? = null
        var creatorId: String? = null

        reader.beginObject()
        // Starts with every bit set, meaning all defaults; bit 0 stands for id and bit 1 for
        // creatorId. For example, with only creatorId present, -1 and 0xfffffffd gives -3, so bit
        // 0 stays set and id keeps its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for an explicit JSON null, so a null id replaces the
                    // default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // creatorId
                    creatorId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Reflection runs only on the first call; later calls reuse the cached constructor.
        val localConstructor: Constructor<ApiUserInboxRequest> =
            constructorRef ?: ApiUserInboxRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }

        // The final null fills the marker parameter.
        return localConstructor.newInstance(
            id,
            creatorId,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiUserInboxRequest?) {
        // A null value fails at once rather than writing anything.
        if (value == null) { throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("creatorId")
        nullableStringAdapter.toJson(writer, value.creatorId)

        writer.endObject()
    }
}
