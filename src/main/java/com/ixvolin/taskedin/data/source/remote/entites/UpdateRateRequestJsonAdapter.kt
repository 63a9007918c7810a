/*
 * Converts UpdateRateRequest to and from a JSON object with the keys LastUpdateDate, Rate,
 * TaskRefId and UserId. fromJson matches each incoming key by its index in options and reads its
 * value through one shared nullable String adapter. toJson writes all four keys in a fixed order,
 * and null fields go through that same adapter.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateRateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateRateRequest>() {

    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * would change which field each branch in fromJson fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "LastUpdateDate",
        "Rate",
        "TaskRefId",
        "UserId"
    )

    /**
     * One nullable String adapter is reused for all four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "lastUpdateDate"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"UpdateRateRequest"})"
    }

    override fun fromJson(reader: JsonReader): UpdateRateRequest {
        var lastUpdateDate: String? = null
        var rate: String? = null
        var taskRefId: String? = null
        var userId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped. If a key appears twice, the later value
            // wins. A key that is absent leaves its field null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> lastUpdateDate = nullableStringAdapter.fromJson(reader)
                1 -> rate = nullableStringAdapter.fromJson(reader)
                2 -> taskRefId = nullableStringAdapter.fromJson(reader)
                3 -> userId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return UpdateRateRequest(lastUpdateDate, rate, taskRefId, userId)
    }

    override fun toJson(writer: JsonWriter, value: UpdateRateRequest?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("LastUpdateDate")
        nullableStringAdapter.toJson(writer, value.lastUpdateDate)

        writer.name("Rate")
        nullableStringAdapter.toJson(writer, value.rate)

        writer.name("TaskRefId")
        nullableStringAdapter.toJson(writer, value.taskRefId)

        writer.name("UserId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.endObject()
    }

}
