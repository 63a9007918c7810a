/*
 * Converts between JSON objects and AssetCountry in the shape Moshi's code generation uses.
 * Reading walks the object's keys and matches each one against a fixed option list. It stores each
 * field in a nullable local, and once the object closes, every field must have been seen or
 * missingProperty is thrown. Writing emits the six keys in a fixed order. One Long adapter and one
 * String adapter, taken from the Moshi instance at construction, serve all fields.
 */
package com.ixvolin.taskedin.presentation.screens.countries

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class AssetCountryJsonAdapter(moshi: Moshi) : JsonAdapter<AssetCountry>() {
    /**
     * selectName returns the index of a key in this list, so the when branches 0 to 5 depend on
     * this order, and reordering keys needs matching branch changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CountryID", "CountryFlag", "ArName", "EnName", "CountryCallingCode", "CountryCode")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "CountryID")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "CountryFlag")

    override fun toString(): String {
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("AssetCountry")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): AssetCountry {
        var CountryID: Long? = null
        var CountryFlag: String? = null
        var ArName: String? = null
        var EnName: String? = null
        var CountryCallingCode: String? = null
        var CountryCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key not in options gives -1; both the key and its value are skipped, so extra JSON
            // fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a known key throws unexpectedNull at once, while an
                // absent key is caught only after endObject; a repeated key overwrites the earlier
                // value.
                0 -> CountryID = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("CountryID", "CountryID", reader)
                1 -> CountryFlag = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("CountryFlag", "CountryFlag", reader)
                2->ArName =stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ArName", "ArName", reader)

                3->EnName =stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("EnName", "EnName", reader)

                4->CountryCallingCode=stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("CountryCallingCode", "CountryCallingCode", reader)

                5->CountryCode =stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("CountryCode", "CountryCode", reader)


            }
        }
        reader.endObject()
        // Arguments are checked in this order, so if CountryFlag and CountryCode are both absent,
        // missingProperty names CountryFlag.
        return AssetCountry(
            CountryID = CountryID
                ?: throw Util.missingProperty("CountryID", "CountryID", reader),
            CountryFlag = CountryFlag ?: throw Util.missingProperty("CountryFlag", "CountryFlag", reader),
            ArName = ArName ?: throw Util.missingProperty("ArName", "ArName", reader),
            EnName = EnName ?: throw Util.missingProperty("EnName", "EnName", reader),
            CountryCallingCode = CountryCallingCode ?: throw Util.missingProperty("CountryCallingCode", "CountryCallingCode", reader),
            CountryCode = CountryCode ?: throw Util.missingProperty("CountryCode", "CountryCode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AssetCountry?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles nulls.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CountryID")
        longAdapter.toJson(writer, value.CountryID)
        writer.name("CountryFlag")
        stringAdapter!!.toJson(writer, value.CountryFlag)
        writer.name("ArName")
        stringAdapter!!.toJson(writer, value.ArName)
        writer.name("EnName")
        stringAdapter!!.toJson(writer, value.EnName)
        writer.name("CountryCallingCode")
        stringAdapter!!.toJson(writer, value.CountryCallingCode)
        writer.name("CountryCode")
        stringAdapter!!.toJson(writer, value.CountryCode)


        writer.endObject()
    }
}
