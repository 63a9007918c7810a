/*
 * Converts between RemoteDepartment and the JSON object for a department, whose keys are in
 * PascalCase. fromJson walks the object once and matches each key against a fixed option list. It
 * holds the values in locals, then builds the instance through a reflective constructor that takes
 * a default-value bitmask. toJson writes the same seventeen keys back in a fixed order. Three
 * nullable delegate adapters from the supplied Moshi instance handle the strings, longs and
 * booleans, and the constructor lookup is cached in a field shared by later calls.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemoteDepartmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteDepartment>() {
    /**
     * selectName returns the index into this list, so its order must match the when branches in
     * fromJson: "ArName" is 0, "UpdatedDate" is 15 and "UpdatedUserID" is 16.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ArName", "ArabicDescription",
        "CompanyID", "CreationDate", "CreationUserID", "DepartmentID", "EnName",
        "EnglishDescription", "IsActive", "IsDeleted", "LargeImage", "MangId", "MangerName",
        "MangerProfilePicture", "SmallImage", "UpdatedDate", "UpdatedUserID")

    /**
     * The "ArName" label does not limit this delegate; it reads and writes all ten string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ArName")

    /**
     * Uses the boxed Long type so that a JSON null becomes a Kotlin null; it serves all five ID
     * fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "CompanyID")

    /**
     * Boxed Boolean for the same reason; it covers IsActive and IsDeleted.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "IsActive")

    @Volatile
    private var constructorRef: Constructor<RemoteDepartment>? = null

    /**
     * The capacity 38 fits the fixed text exactly: 21 characters for "GeneratedJsonAdapter(", 16
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("RemoteDepartment").append(')')
    }

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. A key absent
     * from the JSON leaves its local at null.
     */
    override fun fromJson(reader: JsonReader): RemoteDepartment {
        var arName: String? = null
        var arabicDescription: String? = null
        var companyID: Long? = null
        var creationDate: String? = null
        var creationUserID: Long? = null
        var departmentID: Long? = null
        var enName: String? = null
        var englishDescription: String? = null
        var isActive: Boolean? = null
        var isDeleted: Boolean? = null
        var largeImage: String? = null
        var mangId: Long? = null
        var mangerName: String? = null
        var mangerProfilePicture: String? = null
        var smallImage: String? = null
        var updatedDate: String? = null
        var updatedUserID: Long? = null
        // Starts as -1, with all bits set, so every constructor parameter is told to take its
        // declared default. Bit n stands for parameter n; CompanyID is index 2, mask 0x4.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // A result of -1 means the key is not in options, so both the name and its
                    // value are discarded to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    arName = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    arabicDescription = this.nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // For example, after CompanyID is read the mask goes from -1 to -1 and ~4,
                    // which is -5. The constructor then keeps the read value for that parameter,
                    // while parameters whose bits stay set get their declared default.
                    companyID = this.nullableLongAdapter.fromJson(reader)
                    // Clears the default-value bit for the third constructor parameter
                    mask0 = mask0 and (0x00000004).inv()
                }
                3 -> {
                    creationDate = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    creationUserID = this.nullableLongAdapter.fromJson(reader)
                }
                5 -> {
                    departmentID = this.nullableLongAdapter.fromJson(reader)
                }
                6 -> {
                    enName = this.nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    englishDescription = this.nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    isActive = this.nullableBooleanAdapter.fromJson(reader)
                }
                9 -> {
                    isDeleted = this.nullableBooleanAdapter.fromJson(reader)
                }
                10 -> {
                    largeImage = this.nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    mangId = this.nullableLongAdapter.fromJson(reader)
                }
                12 -> {
                    mangerName = this.nullableStringAdapter.fromJson(reader)
                }
                13 -> {
                    mangerProfilePicture = this.nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    smallImage = this.nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    updatedDate = this.nullableStringAdapter.fromJson(reader)
                }
                16 -> {
                    updatedUserID = this.nullableLongAdapter.fromJson(reader)
                }
            }
        }
        // Consumes the closing brace; it fails if the reader is not at the end of the object.
        reader.endObject()
        // The parameter types are the seventeen properties in declaration order, plus the Int mask
        // and a marker type that Kotlin adds to a constructor with default values. The lookup
        // throws NoSuchMethodException if RemoteDepartment's properties change and this list does
        // not.
        val localConstructor = this.constructorRef ?: RemoteDepartment::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Long::class.javaObjectType, String::class.java,
            Long::class.javaObjectType, Long::class.javaObjectType, String::class.java,
            String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
            String::class.java, Long::class.javaObjectType, String::class.java, String::class.java,
            String::class.java, String::class.java, Long::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .apply { this@RemoteDepartmentJsonAdapter.constructorRef = this }
        // Arguments follow the same order as the parameter types above, and the final null fills
        // the marker slot.
        return localConstructor.newInstance(arName, arabicDescription, companyID, creationDate,
            creationUserID, departmentID, enName, englishDescription, isActive, isDeleted,
            largeImage, mangId, mangerName, mangerProfilePicture, smallImage, updatedDate,
            updatedUserID, mask0, null)
    }

    /**
     * Throws on a null value instead of writing JSON null. Null fields are still passed to the
     * delegates, so whether they appear as null or are dropped follows the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: RemoteDepartment?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and spelling as options, so output from this method
        // reads back through fromJson; value.MangId, for example, goes out under "MangId".
        writer.beginObject()
        writer.name("ArName")
        this.nullableStringAdapter.toJson(writer, value.ArName)
        writer.name("ArabicDescription")
        this.nullableStringAdapter.toJson(writer, value.ArabicDescription)
        writer.name("CompanyID")
        this.nullableLongAdapter.toJson(writer, value.CompanyID)
        writer.name("CreationDate")
        this.nullableStringAdapter.toJson(writer, value.CreationDate)
        writer.name("CreationUserID")
        this.nullableLongAdapter.toJson(writer, value.CreationUserID)
        writer.name("DepartmentID")
        this.nullableLongAdapter.toJson(writer, value.DepartmentID)
        writer.name("EnName")
        this.nullableStringAdapter.toJson(writer, value.EnName)
        writer.name("EnglishDescription")
        this.nullableStringAdapter.toJson(writer, value.EnglishDescription)
        writer.name("IsActive")
        this.nullableBooleanAdapter.toJson(writer, value.IsActive)
        writer.name("IsDeleted")
        this.nullableBooleanAdapter.toJson(writer, value.IsDeleted)
        writer.name("LargeImage")
        this.nullableStringAdapter.toJson(writer, value.LargeImage)
        writer.name("MangId")
        this.nullableLongAdapter.toJson(writer, value.MangId)
        writer.name("MangerName")
        this.nullableStringAdapter.toJson(writer, value.MangerName)
        writer.name("MangerProfilePicture")
        this.nullableStringAdapter.toJson(writer, value.MangerProfilePicture)
        writer.name("SmallImage")
        this.nullableStringAdapter.toJson(writer, value.SmallImage)
        writer.name("UpdatedDate")
        this.nullableStringAdapter.toJson(writer, value.UpdatedDate)
        writer.name("UpdatedUserID")
        this.nullableLongAdapter.toJson(writer, value.UpdatedUserID)
        writer.endObject()
    }
}
