/*
 * Converts a CompanyCategory to and from a JSON object with thirteen optional keys. fromJson walks
 * the object, maps each known key to a local variable through the options table, and builds the
 * object after the closing brace. toJson writes all thirteen keys back in the same order. Four
 * shared adapters handle the fields by type: Long, Boolean, String, and Any. Neither a null value
 * nor a missing key is ever an error, unlike the password-change adapter.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompanyCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompanyCategory>() {
    /**
     * The position of each name is the branch number in fromJson: 0 is CategoryID and 12 is
     * UpdatedDate. Inserting a name shifts every later index, so the when branches must shift with
     * it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("CategoryID", "IsActive",
            "ArName", "EnName", "IsDeleted", "LargeImage", "SmallImage", "ArabicDescription",
            "EnglishDescription", "CreationUserID", "UpdatedUserID", "CreationDate", "UpdatedDate")

    /**
     * The boxed javaObjectType is used so that JSON null can be returned as null instead of
     * failing on a primitive long.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "categoryID")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isActive")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "arName")

    /**
     * This adapter is shared by all seven Any? fields. It returns whatever structure the JSON
     * holds, such as a string, number, map or list, without converting it to a specific type.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
            emptySet(), "smallImage")

    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("CompanyCategory")
            append(')')
        }
    }

    /**
     * Every local starts as null. A key that never appears therefore reaches the constructor as
     * null, with no missing-property check.
     */
    override fun fromJson(reader: JsonReader): CompanyCategory {
        var categoryID: Long? = null
        var isActive: Boolean? = null
        var arName: String? = null
        var enName: String? = null
        var isDeleted: Boolean? = null
        var largeImage: String? = null
        var smallImage: Any? = null
        var arabicDescription: Any? = null
        var englishDescription: Any? = null
        var creationUserID: Any? = null
        var updatedUserID: Any? = null
        var creationDate: Any? = null
        var updatedDate: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so {"CategoryID":null} stores null rather than
                // throwing.
                0 -> categoryID = nullableLongAdapter.fromJson(reader)
                1 -> isActive = nullableBooleanAdapter.fromJson(reader)
                2 -> arName = nullableStringAdapter.fromJson(reader)
                3 -> enName = nullableStringAdapter.fromJson(reader)
                4 -> isDeleted = nullableBooleanAdapter.fromJson(reader)
                5 -> largeImage = nullableStringAdapter.fromJson(reader)
                6 -> smallImage = nullableAnyAdapter.fromJson(reader)
                7 -> arabicDescription = nullableAnyAdapter.fromJson(reader)
                8 -> englishDescription = nullableAnyAdapter.fromJson(reader)
                9 -> creationUserID = nullableAnyAdapter.fromJson(reader)
                10 -> updatedUserID = nullableAnyAdapter.fromJson(reader)
                11 -> creationDate = nullableAnyAdapter.fromJson(reader)
                12 -> updatedDate = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appeared more than once, the last value read is the one passed here.
        return CompanyCategory(
            categoryID = categoryID,
            isActive = isActive,
            arName = arName,
            enName = enName,
            isDeleted = isDeleted,
            largeImage = largeImage,
            smallImage = smallImage,
            arabicDescription = arabicDescription,
            englishDescription = englishDescription,
            creationUserID = creationUserID,
            updatedUserID = updatedUserID,
            creationDate = creationDate,
            updatedDate = updatedDate,
        )
    }

    override fun toJson(writer: JsonWriter, value: CompanyCategory?) {
        // A null CompanyCategory is rejected. Callers that need to write null must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written even when the value is null. Whether such keys survive in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("CategoryID")
        nullableLongAdapter.toJson(writer, value.categoryID)
        writer.name("IsActive")
        nullableBooleanAdapter.toJson(writer, value.isActive)
        writer.name("ArName")
        nullableStringAdapter.toJson(writer, value.arName)
        writer.name("EnName")
        nullableStringAdapter.toJson(writer, value.enName)
        writer.name("IsDeleted")
        nullableBooleanAdapter.toJson(writer, value.isDeleted)
        writer.name("LargeImage")
        nullableStringAdapter.toJson(writer, value.largeImage)
        writer.name("SmallImage")
        nullableAnyAdapter.toJson(writer, value.smallImage)
        writer.name("ArabicDescription")
        nullableAnyAdapter.toJson(writer, value.arabicDescription)
        writer.name("EnglishDescription")
        nullableAnyAdapter.toJson(writer, value.englishDescription)
        writer.name("CreationUserID")
        nullableAnyAdapter.toJson(writer, value.creationUserID)
        writer.name("UpdatedUserID")
        nullableAnyAdapter.toJson(writer, value.updatedUserID)
        writer.name("CreationDate")
        nullableAnyAdapter.toJson(writer, value.creationDate)
        writer.name("UpdatedDate")
        nullableAnyAdapter.toJson(writer, value.updatedDate)
        writer.endObject()
    }
}
