/*
 * Converts EmployeesResponse to and from JSON whose keys match the property names exactly. Reading
 * records in a bit mask each of the six keys it finds. It then builds the object through a cached
 * reflective constructor that uses the defaults for keys whose bits stay set. Writing emits all
 * six keys in a fixed order. Because every property defaults to null, an absent key and an
 * explicit null end in the same value.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EmployeesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EmployeesResponse>() {
    /**
     * Index 0 to 5 here is both the branch number in fromJson and the mask bit that branch clears,
     * so AccountId is index 0 and bit 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("AccountId", "DepartmentId",
        "DepartmentName", "JobTitle", "Name", "ProfilePicture")

    /**
     * The boxed Long type lets a JSON null come through as null for both id fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
        emptySet(), "AccountId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "DepartmentName")

    /**
     * The reflective constructor is cached after the first read.
     */
    @Volatile
    private var constructorRef: Constructor<EmployeesResponse>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("EmployeesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): EmployeesResponse {
        var AccountId: Long? = null
        var DepartmentId: Long? = null
        var DepartmentName: String? = null
        var JobTitle: String? = null
        var Name: String? = null
        var ProfilePicture: String? = null
        // A bit stays set while its key is missing. For example, {"Name":"A","AccountId":7} clears
        // bits 4 and 0 and gives 0xffffffee, so the other four properties take their null
        // defaults.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped with their values, and a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    AccountId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    DepartmentId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    DepartmentName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    JobTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    Name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    ProfilePicture = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // The lookup runs at most once per thread that sees an empty cache; racing first reads
        // store equivalent constructors.
        var constructor = constructorRef
        if (constructor == null) {
            // The signature is the six properties, then the int mask, then the marker type; the
            // marker argument is passed as null.
            constructor = EmployeesResponse::class.java.getDeclaredConstructor(Long::class.javaObjectType,
                Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = constructor
        }
        return constructor.newInstance(
            AccountId,
            DepartmentId,
            DepartmentName,
            JobTitle,
            Name,
            ProfilePicture,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: EmployeesResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("AccountId")
        nullableLongAdapter.toJson(writer, value.AccountId)
        writer.name("DepartmentId")
        nullableLongAdapter.toJson(writer, value.DepartmentId)
        writer.name("DepartmentName")
        nullableStringAdapter.toJson(writer, value.DepartmentName)
        writer.name("JobTitle")
        nullableStringAdapter.toJson(writer, value.JobTitle)
        writer.name("Name")
        nullableStringAdapter.toJson(writer, value.Name)
        writer.name("ProfilePicture")
        nullableStringAdapter.toJson(writer, value.ProfilePicture)
        writer.endObject()
    }
}
