/*
 * Moshi adapter that reads and writes the ApiResponse envelope for one concrete Data type. The
 * type array given at construction supplies the delegate used for Data, while shared Boolean,
 * String and ServerErrorCode delegates handle the other fields. fromJson starts every field at
 * null, fills those whose names appear and skips the rest, so an absent key and a JSON null end up
 * the same. toJson passes all ten fields to the writer in a fixed order and leaves it to the
 * writer whether null values are emitted.
 */
package com.ixvolin.taskedin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
  * Moshi adapter for [ApiResponse].
  *
  * @param <T> type of response object data.
  */
public class ApiResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<ApiResponse<T>>() {
  /**
   * Exactly one type is expected, the one for T; for example, ApiResponse<List<X>> passes
   * [List<X>]. Any other count fails with IllegalArgumentException.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * The positions here are what selectName returns, so this order must match the when branches in
   * fromJson: 0 is Success and 5 is Data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Success", "Code", "Message",
      "EnglishMessage", "ArabicMessage", "Data", "ServiceName", "IsReveal", "ShowReveal", "BaseUrl")

  /**
   * javaObjectType gives the boxed Boolean, so this delegate can carry null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "Success")

  private val nullableServerErrorCodeAdapter: JsonAdapter<ServerErrorCode?> =
      moshi.adapter(ServerErrorCode::class.java, emptySet(), "Code")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "Message")

  /**
   * Built from the runtime type passed in, because T itself is erased.
   */
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
      moshi.adapter(types[0], emptySet(), "Data")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): ApiResponse<T> {
    var Success: Boolean? = null
    var Code: ServerErrorCode? = null
    var Message: String? = null
    var EnglishMessage: String? = null
    var ArabicMessage: String? = null
    var Data: T? = null
    var ServiceName: String? = null
    var IsReveal: Boolean? = null
    var ShowReveal: Boolean? = null
    var BaseUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options; a repeated name overwrites the earlier
      // value.
      when (reader.selectName(options)) {
        0 -> Success = nullableBooleanAdapter.fromJson(reader)
        1 -> Code = nullableServerErrorCodeAdapter.fromJson(reader)
        2 -> Message = nullableStringAdapter.fromJson(reader)
        3 -> EnglishMessage = nullableStringAdapter.fromJson(reader)
        4 -> ArabicMessage = nullableStringAdapter.fromJson(reader)
        5 -> Data = nullableTNullableAnyAdapter.fromJson(reader)
        6 -> ServiceName = nullableStringAdapter.fromJson(reader)
        7 -> IsReveal = nullableBooleanAdapter.fromJson(reader)
        8 -> ShowReveal = nullableBooleanAdapter.fromJson(reader)
        9 -> BaseUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed: skipName drops the unknown key and skipValue drops its whole
          // value, including nested objects, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiResponse<T>(
      Success = Success,
      Code = Code,
      Message = Message,
      EnglishMessage = EnglishMessage,
      ArabicMessage = ArabicMessage,
      Data = Data,
      ServiceName = ServiceName,
      IsReveal = IsReveal,
      ShowReveal = ShowReveal,
      BaseUrl = BaseUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value: ApiResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Success")
    nullableBooleanAdapter.toJson(writer, value.Success)
    writer.name("Code")
    nullableServerErrorCodeAdapter.toJson(writer, value.Code)
    writer.name("Message")
    nullableStringAdapter.toJson(writer, value.Message)
    writer.name("EnglishMessage")
    nullableStringAdapter.toJson(writer, value.EnglishMessage)
    writer.name("ArabicMessage")
    nullableStringAdapter.toJson(writer, value.ArabicMessage)
    writer.name("Data")
    nullableTNullableAnyAdapter.toJson(writer, value.Data)
    writer.name("ServiceName")
    nullableStringAdapter.toJson(writer, value.ServiceName)
    writer.name("IsReveal")
    nullableBooleanAdapter.toJson(writer, value.IsReveal)
    writer.name("ShowReveal")
    nullableBooleanAdapter.toJson(writer, value.ShowReveal)
    writer.name("BaseUrl")
    nullableStringAdapter.toJson(writer, value.BaseUrl)
    writer.endObject()
  }
}
