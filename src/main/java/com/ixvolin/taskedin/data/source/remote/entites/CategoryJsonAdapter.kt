/*
 * Converts Category to and from JSON objects with Moshi. With no defaults to honour, fromJson
 * keeps one local per property, fills it from a shared String or Long adapter and calls the
 * constructor directly. This way no mask and no reflection are needed. Keys absent from the JSON
 * leave their property null, and unknown keys are skipped. toJson writes all four keys in a fixed
 * order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<Category>() {
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Category").append(')')
  }

  /**
   * Each key's index here is the number its branch matches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("CategoryArName",
      "CategoryEnName", "CategoryID", "CompanyCategoryID")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "CategoryArName")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "CategoryID")

  public override fun fromJson(reader: JsonReader): Category {
    var CategoryArName: String? = null
    var CategoryEnName: String? = null
    var CategoryID: Long? = null
    var CompanyCategoryID: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> CategoryArName = nullableStringAdapter.fromJson(reader)
        1 -> CategoryEnName = nullableStringAdapter.fromJson(reader)
        2 -> CategoryID = nullableLongAdapter.fromJson(reader)
        3 -> CompanyCategoryID = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments keep this call correct if the parameter order changes.
    return Category(
        CategoryArName = CategoryArName,
        CategoryEnName = CategoryEnName,
        CategoryID = CategoryID,
        CompanyCategoryID = CompanyCategoryID
    )
  }

  /**
   * A null value throws, so nullable writes need nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: Category?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("CategoryArName")
    nullableStringAdapter.toJson(writer, value.CategoryArName)
    writer.name("CategoryEnName")
    nullableStringAdapter.toJson(writer, value.CategoryEnName)
    writer.name("CategoryID")
    nullableLongAdapter.toJson(writer, value.CategoryID)
    writer.name("CompanyCategoryID")
    nullableLongAdapter.toJson(writer, value.CompanyCategoryID)
    writer.endObject()
  }
}
