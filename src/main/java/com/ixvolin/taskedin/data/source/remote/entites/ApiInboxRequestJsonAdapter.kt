/*
 * Reads and writes ApiInboxRequest as a JSON object with the keys Id, PageSize, SortingType and
 * TaskState, all optional. fromJson collects the values and records in a bit mask which keys
 * appeared. It then builds the object through the cached defaults constructor, while toJson writes
 * the four keys in a fixed order.
 */
package com.ixvolin.taskedin.data.source.remote.entites

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiInboxRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiInboxRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Id", "PageSize", "SortingType",
      "TaskState")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "Id")

  /**
   * Uses the boxed Int type so a JSON null is accepted for all three integer fields.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "PageSize")

  @Volatile
  private var constructorRef: Constructor<ApiInboxRequest>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ApiInboxRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ApiInboxRequest {
    var id: String? = null
    var pageSize: Int? = null
    var sortingType: Int? = null
    var taskState: Int? = null
    // Each key that is present clears its bit: Id clears bit 0, PageSize bit 1, SortingType bit 2
    // and TaskState bit 3. Example: JSON with only PageSize and TaskState gives 0xfffffff5, so Id
    // and SortingType take the class defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is a JSON null, so an explicit null is passed
          // through as given rather than replaced by the default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pageSize = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sortingType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          taskState = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Looked up once and cached in constructorRef; the trailing Int and marker parameters match
    // the Kotlin constructor shape for default arguments.
    val localConstructor: Constructor<ApiInboxRequest> = constructorRef ?:
        ApiInboxRequest::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
      id,
      pageSize,
      sortingType,
      taskState,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiInboxRequest?) {
    // The whole object must be non-null; wrap this adapter with nullSafe() to write nullable
    // values.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Id")
    nullableStringAdapter.toJson(writer, value.Id)
    writer.name("PageSize")
    nullableIntAdapter.toJson(writer, value.PageSize)
    writer.name("SortingType")
    nullableIntAdapter.toJson(writer, value.SortingType)
    writer.name("TaskState")
    nullableIntAdapter.toJson(writer, value.TaskState)
    writer.endObject()
  }
}
