/*
 * Converts UpdateCompanyBasicInfoRequest to and from a JSON object whose keys equal the property
 * names. fromJson reads the keys in any order into nullable locals and skips unknown ones. After
 * endObject it requires all six to be present. toJson writes them in declaration order. The
 * string, long-list, long and int adapters come from the Moshi instance once and are shared by
 * fields of the same type.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class UpdateCompanyBasicInfoRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCompanyBasicInfoRequest>() {
  /**
   * selectName returns indexes 0 to 5 in this order, so the list must stay aligned with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ArName", "CategoryIds",
      "CompanyID", "CountryId", "EnName", "NumberOfEmployee")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ArName")

  /**
   * Type arguments must be classes, so the list elements use the boxed Long type, while the scalar
   * fields below use primitive long.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "CategoryIds")

  /**
   * Shared by CompanyID and CountryId, so a JSON null for either one throws unexpectedNull.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "CompanyID")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "NumberOfEmployee")

  /**
   * The capacity 51 matches the output: 21 for the prefix, 29 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("UpdateCompanyBasicInfoRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): UpdateCompanyBasicInfoRequest {
    // A null local means its key has not been seen yet, and a repeated key overwrites the earlier
    // value.
    var ArName: String? = null
    var CategoryIds: List<Long>? = null
    var CompanyID: Long? = null
    var CountryId: Long? = null
    var EnName: String? = null
    var NumberOfEmployee: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ArName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ArName", "ArName", reader)
        1 -> CategoryIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CategoryIds", "CategoryIds", reader)
        2 -> CompanyID = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CompanyID", "CompanyID", reader)
        3 -> CountryId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("CountryId", "CountryId", reader)
        4 -> EnName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("EnName", "EnName", reader)
        5 -> NumberOfEmployee = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("NumberOfEmployee", "NumberOfEmployee", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input throws missingProperty, naming both the property and the JSON
    // key. For example, an object without EnName fails here even after the other five were read.
    return UpdateCompanyBasicInfoRequest(
        ArName = ArName ?: throw Util.missingProperty("ArName", "ArName", reader),
        CategoryIds = CategoryIds ?: throw Util.missingProperty("CategoryIds", "CategoryIds",
            reader),
        CompanyID = CompanyID ?: throw Util.missingProperty("CompanyID", "CompanyID", reader),
        CountryId = CountryId ?: throw Util.missingProperty("CountryId", "CountryId", reader),
        EnName = EnName ?: throw Util.missingProperty("EnName", "EnName", reader),
        NumberOfEmployee = NumberOfEmployee ?: throw Util.missingProperty("NumberOfEmployee",
            "NumberOfEmployee", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: UpdateCompanyBasicInfoRequest?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ArName")
    stringAdapter.toJson(writer, value.ArName)
    writer.name("CategoryIds")
    listOfLongAdapter.toJson(writer, value.CategoryIds)
    writer.name("CompanyID")
    longAdapter.toJson(writer, value.CompanyID)
    writer.name("CountryId")
    longAdapter.toJson(writer, value.CountryId)
    writer.name("EnName")
    stringAdapter.toJson(writer, value.EnName)
    writer.name("NumberOfEmployee")
    intAdapter.toJson(writer, value.NumberOfEmployee)
    writer.endObject()
  }
}
