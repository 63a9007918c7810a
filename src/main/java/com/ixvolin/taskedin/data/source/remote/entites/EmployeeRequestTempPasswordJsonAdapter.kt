/*
 * Converts EmployeeRequestTempPassword to and from a JSON object whose keys are CompanyName,
 * PhoneNumber and SMSPhoneNumber. Reading matches each key against a prebuilt options table, fills
 * one nullable local per field, and builds the data class only after the object closes. Writing
 * emits all three keys in a fixed order. One String adapter, obtained once from the Moshi
 * instance, reads and writes every field.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EmployeeRequestTempPasswordJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeeRequestTempPassword>() {
    /**
     * The index of each name here is the value selectName returns, so the order must match the 0,
     * 1 and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CompanyName", "PhoneNumber",
            "SMSPhoneNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "companyName")

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("EmployeeRequestTempPassword").append(')') }

    override fun fromJson(reader: JsonReader): EmployeeRequestTempPassword {
        var companyName: String? = null
        var phoneNumber: String? = null
        var smsPhoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null fails at once with unexpectedNull. If a key appears twice, the
            // later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> companyName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("companyName", "CompanyName", reader)
                1 -> phoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNumber", "PhoneNumber", reader)
                2 -> smsPhoneNumber = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("smsPhoneNumber", "SMSPhoneNumber",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its whole value, including any nested object, are
                    // consumed so that the loop stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is detected only here, after the whole object is read, and is reported
        // with missingProperty.
        return EmployeeRequestTempPassword(
            companyName = companyName ?: throw Util.missingProperty("companyName",
                    "CompanyName", reader),
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "PhoneNumber",
                    reader),
            smsPhoneNumber = smsPhoneNumber ?: throw Util.missingProperty("smsPhoneNumber",
                    "SMSPhoneNumber", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EmployeeRequestTempPassword?) {
        // A null value is rejected rather than written as JSON null, so nullable writes need the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("CompanyName")
        stringAdapter.toJson(writer, value.companyName)
        writer.name("PhoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("SMSPhoneNumber")
        stringAdapter.toJson(writer, value.smsPhoneNumber)
        writer.endObject()
    }
}
