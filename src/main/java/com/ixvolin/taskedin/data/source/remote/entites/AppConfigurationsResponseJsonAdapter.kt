/*
 * Converts AppConfigurationsResponse to and from JSON using the capitalized keys "Id" and
 * "ShowForgetPasswordBtn". Unlike a mask-based adapter, it calls the constructor directly, so a
 * key missing from the JSON simply leaves that property null. If a key repeats, the later value
 * overwrites the earlier one.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppConfigurationsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppConfigurationsResponse>() {
    /**
     * The option order sets the selectName result: 0 is "Id" and 1 is "ShowForgetPasswordBtn".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Id", "ShowForgetPasswordBtn")

    /**
     * javaObjectType requests the boxed Long, so a JSON null can be held.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showForgetPasswordBtn")

    override fun toString(): String = "GeneratedJsonAdapter(${"AppConfigurationsResponse"})"

    override fun fromJson(reader: JsonReader): AppConfigurationsResponse {
        var id: Long? = null
        var showForgetPasswordBtn: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // id
                    id = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    // showForgetPasswordBtn
                    showForgetPasswordBtn = nullableBooleanAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed along with their values, so extra server fields do
                    // not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AppConfigurationsResponse(
            id = id,
            showForgetPasswordBtn = showForgetPasswordBtn,
        )
    }

    override fun toJson(writer: JsonWriter, value: AppConfigurationsResponse?) {
        // A null value throws instead of writing anything.
        if (value == null) { throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }

        writer.beginObject()
        writer.name("Id")
        nullableLongAdapter.toJson(writer, value.id)

        writer.name("ShowForgetPasswordBtn")
        nullableBooleanAdapter.toJson(writer, value.showForgetPasswordBtn)

        writer.endObject()
    }
}
