/*
 * Converts SetCompanyAdminsRequest to and from a JSON object whose one key, "IDs", holds a list of
 * longs. Reading walks the object's keys and hands the list to a nested Moshi list adapter. It
 * skips any other key and throws if "IDs" is null or absent. Writing emits just that key.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SetCompanyAdminsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SetCompanyAdminsRequest>() {
    /**
     * selectName matches keys against these options, returning 0 for "IDs" and -1 for any other
     * key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("IDs")

    /**
     * The adapter is resolved once per adapter instance from the Moshi passed in, for a List of
     * boxed Long, with "IDs" given so errors name the property.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter<List<Long>>(
            Types.newParameterizedType(
                MutableList::class.java, Long::class.javaObjectType
            ), emptySet(), "IDs"
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "SetCompanyAdminsRequest" + ")"

    override fun fromJson(reader: JsonReader): SetCompanyAdminsRequest {
        var iDs: List<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here instead of leaving iDs null, so a null value and a
                    // missing key give different errors.
                    iDs = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "IDs",
                        "IDs",
                        reader
                    )
                }

                -1 -> {
                    // An unknown key is consumed together with its value, so the next hasNext and
                    // selectName start at the following name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetCompanyAdminsRequest(
            iDs ?: throw Util.missingProperty(
                "IDs",
                "IDs",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: SetCompanyAdminsRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("IDs")
        listOfLongAdapter.toJson(writer, value.IDs)
        writer.endObject()
    }
}
