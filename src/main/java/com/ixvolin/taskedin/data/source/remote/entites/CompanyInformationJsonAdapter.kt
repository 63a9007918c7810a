/*
 * Reads and writes CompanyInformation as a JSON object whose twelve keys match the @Json names on
 * its properties. One adapter per value type is fetched from Moshi at construction and shared by
 * every property of that type. Parsing fills nullable locals and calls the constructor directly,
 * while writing emits every key in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CompanyInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CompanyInformation>() {
  /**
   * Indices 0 to 11 map to the when branches in fromJson, so reordering this list means
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("OwnerName", "CompanyArName",
      "CompanyEnName", "Logo", "CountryId", "CountryEnName", "CountryArName", "CompanyCode",
      "NumberOfEmployee", "OrderId", "IsAutomatedDailyReport", "CompanyID")

  /**
   * OwnerName has no fixed type, so any JSON value is decoded generically: objects as maps, arrays
   * as lists and numbers as Double.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "ownerName")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "companyArName")

  /**
   * Shared by CountryId, OrderId and CompanyID; a JSON number with a fraction or outside Long
   * range fails to parse.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "countryId")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "numberOfEmployee")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAutomatedDailyReport")

  /**
   * The capacity of 40 equals the length of the output: 21 for the prefix, 18 for the class name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CompanyInformation").append(')')
    }

  /**
   * No presence mask is kept because no property has a default; a missing key leaves its local
   * null, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): CompanyInformation {
    var ownerName: Any? = null
    var companyArName: String? = null
    var companyEnName: String? = null
    var logo: String? = null
    var countryId: Long? = null
    var countryEnName: String? = null
    var countryArName: String? = null
    var companyCode: String? = null
    var numberOfEmployee: Int? = null
    var orderId: Long? = null
    var isAutomatedDailyReport: Boolean? = null
    var companyID: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ownerName = nullableAnyAdapter.fromJson(reader)
        1 -> companyArName = nullableStringAdapter.fromJson(reader)
        2 -> companyEnName = nullableStringAdapter.fromJson(reader)
        3 -> logo = nullableStringAdapter.fromJson(reader)
        4 -> countryId = nullableLongAdapter.fromJson(reader)
        5 -> countryEnName = nullableStringAdapter.fromJson(reader)
        6 -> countryArName = nullableStringAdapter.fromJson(reader)
        7 -> companyCode = nullableStringAdapter.fromJson(reader)
        8 -> numberOfEmployee = nullableIntAdapter.fromJson(reader)
        9 -> orderId = nullableLongAdapter.fromJson(reader)
        10 -> isAutomatedDailyReport = nullableBooleanAdapter.fromJson(reader)
        11 -> companyID = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, so the loop resumes at
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are named, so this call does not depend on the order of options.
    return CompanyInformation(
        ownerName = ownerName,
        companyArName = companyArName,
        companyEnName = companyEnName,
        logo = logo,
        countryId = countryId,
        countryEnName = countryEnName,
        countryArName = countryArName,
        companyCode = companyCode,
        numberOfEmployee = numberOfEmployee,
        orderId = orderId,
        isAutomatedDailyReport = isAutomatedDailyReport,
        companyID = companyID,
    )
  }

  /**
   * A null CompanyInformation must go through a nullSafe wrapper. A null property is handed to its
   * nullable adapter, and whether the null entry appears depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value: CompanyInformation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("OwnerName")
    nullableAnyAdapter.toJson(writer, value.ownerName)
    writer.name("CompanyArName")
    nullableStringAdapter.toJson(writer, value.companyArName)
    writer.name("CompanyEnName")
    nullableStringAdapter.toJson(writer, value.companyEnName)
    writer.name("Logo")
    nullableStringAdapter.toJson(writer, value.logo)
    writer.name("CountryId")
    nullableLongAdapter.toJson(writer, value.countryId)
    writer.name("CountryEnName")
    nullableStringAdapter.toJson(writer, value.countryEnName)
    writer.name("CountryArName")
    nullableStringAdapter.toJson(writer, value.countryArName)
    writer.name("CompanyCode")
    nullableStringAdapter.toJson(writer, value.companyCode)
    writer.name("NumberOfEmployee")
    nullableIntAdapter.toJson(writer, value.numberOfEmployee)
    writer.name("OrderId")
    nullableLongAdapter.toJson(writer, value.orderId)
    writer.name("IsAutomatedDailyReport")
    nullableBooleanAdapter.toJson(writer, value.isAutomatedDailyReport)
    writer.name("CompanyID")
    nullableLongAdapter.toJson(writer, value.companyID)
    writer.endObject()
  }
}
