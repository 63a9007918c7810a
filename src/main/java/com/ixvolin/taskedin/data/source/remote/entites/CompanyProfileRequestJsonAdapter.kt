/*
 * Converts CompanyProfileRequest to and from a JSON object with a single "ID" key, using Moshi's
 * Long adapter for the value. Reading collects the value and a bitmask of which parameters were
 * supplied. It then builds the object through a reflective constructor that is looked up once and
 * cached in constructorRef.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
class CompanyProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CompanyProfileRequest>() {

    /**
     * selectName returns 0 for "ID" and -1 for any other name; matching is case-sensitive.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ID")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "ID")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; two threads may
     * both do the lookup, and each stores an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<CompanyProfileRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"CompanyProfileRequest"})"

    override fun fromJson(reader: JsonReader): CompanyProfileRequest {
        var iD: Long = 0L
        // Bitmask of parameters that should take their declared defaults, where a set bit means
        // the key was absent; it starts at -1, with all bits set.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for ID fails here with a JsonDataException naming the field,
                    // instead of putting null into a Long.
                    val result = longAdapter.fromJson(reader) ?:
                       throw Util.unexpectedNull("ID", "ID", reader)
                    iD = result
                    // Clearing bit 0 marks ID as supplied: -1 and -2 (0xFFFFFFFE) gives -2, binary
                    // ...1110. If "ID" never appears, the mask stays -1, and the placeholder 0L is
                    // ignored in favour of the default.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()

        var localConstructorRef = this.constructorRef
        if (localConstructorRef == null) {
            // Kotlin's defaults constructor takes the declared parameters, then the int mask, then
            // a marker, and null is passed for the marker.
            localConstructorRef = CompanyProfileRequest::class.java.getDeclaredConstructor(
                Long::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        }
        return localConstructorRef.newInstance(iD, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: CompanyProfileRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ID")
        longAdapter.toJson(writer, value.ID)
        writer.endObject()
    }
}
