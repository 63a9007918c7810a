/*
 * Reads and writes JoinCompanyRequestsResponse JSON for Moshi. fromJson matches the two names by
 * index and clears bit 0 or bit 1 of a mask for each one seen. It then passes the values and the
 * mask to a cached defaults constructor, while toJson always writes both names. Because both
 * properties default to null, an absent name and an explicit null give the same result.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class JoinCompanyRequestsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<JoinCompanyRequestsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "EmployeesList", "IsHasAccess"
    )
    /**
     * Built from a parameterized List type, so each array element is decoded by whatever adapter
     * Moshi supplies for JoiningEmployeeResponse.
     */
    private val nullableListOfJoiningEmployeeResponseAdapter: JsonAdapter<List<JoiningEmployeeResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, JoiningEmployeeResponse::class.java),
        emptySet(), "EmployeesList"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsHasAccess")

    /**
     * Cached on the first parse; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<JoinCompanyRequestsResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(JoinCompanyRequestsResponse)"
    }

    override fun fromJson(reader: JsonReader): JoinCompanyRequestsResponse {
        var EmployeesList: List<JoiningEmployeeResponse>? = null
        var IsHasAccess: Boolean? = null
        // For example, {"IsHasAccess":true} gives -1 and 0xfffffffd = -3: bit 0 stays set, so
        // EmployeesList takes its null default and IsHasAccess is true.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    EmployeesList = nullableListOfJoiningEmployeeResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    IsHasAccess = nullableBooleanAdapter.fromJson(reader)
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
        // Uses the synthetic defaults constructor; set mask bits mark properties absent from the JSON.
        val localConstructor: Constructor<JoinCompanyRequestsResponse> = this.constructorRef
            ?: JoinCompanyRequestsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // mask0 and the null marker fill the two trailing parameters looked up above, and the
        // argument order must match that parameter list.
        return localConstructor.newInstance(
            EmployeesList,
            IsHasAccess,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: JoinCompanyRequestsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("EmployeesList")
        nullableListOfJoiningEmployeeResponseAdapter.toJson(writer, value.EmployeesList)
        writer.name("IsHasAccess")
        nullableBooleanAdapter.toJson(writer, value.IsHasAccess)
        writer.endObject()
    }
}
